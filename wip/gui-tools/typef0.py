import sys,os,re
os.chdir('/work/main/src/main/java/com/zendetor/gui')
cls,T=sys.argv[1],sys.argv[2]
p=cls+'.java'; s=open(p).read()
s=re.sub(r'implements Function0\s*\{','implements Function0<%s> {'%T,s,count=1)
s=re.sub(r'public(\s+(?:final\s+)?)Object(\s+invoke\s*\(\s*\))',r'public\1%s\2'%T.replace('\\','\\\\'),s,count=1)
open(p,'w').write(s)
