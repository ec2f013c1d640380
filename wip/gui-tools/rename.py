import re,sys,os
os.chdir('/work/main/src/main/java/com/zendetor/gui')
par=sys.argv[1]; f=par+'.java'; s=open(f).read()
for pair in sys.argv[2:]:
    old,new=pair.split('=')
    n=len(re.findall(r'\b'+old+r'\b',s))
    if n==0: print("not found",old); continue
    s=re.sub(r'\b'+old+r'\b',new,s)
open(f,'w').write(s)
