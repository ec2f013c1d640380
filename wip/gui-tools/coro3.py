# launch(block = X(args)) where X is a class with `suspend operator fun invoke()` -> launch { X(args)() }
import re,os,glob
os.chdir('/work/main/src/main/java/com/zendetor/gui')
ops=set()
for f in glob.glob('*.kt'):
    s=open(f).read()
    m=re.search(r'^(?:internal )?class (\w+)',s,re.M)
    if m and re.search(r'suspend operator fun invoke\(\s*\)',s): ops.add(m.group(1))
def bal(s,i):
    d=0
    for j in range(i,len(s)):
        if s[j]=='(': d+=1
        elif s[j]==')':
            d-=1
            if d==0: return j
n=0
for f in glob.glob('**/*.kt',recursive=True):
    s=open(f).read(); o=s
    for m in list(re.finditer(r'launch\(\s*(?:([^()]*?),\s*)?block\s*=\s*(\w+)\s*\(',s))[::-1]:
        if m.group(2) not in ops: continue
        a0=m.end()-1; e=bal(s,a0)
        rest=s[e+1:]
        if not rest.lstrip().startswith(')'): continue
        close=e+1+rest.index(')')
        args=s[a0+1:e]
        args=re.sub(r',\s*null\s*$','',args)
        call='%s(%s)()'%(m.group(2),args)
        rep=('launch(%s) { %s }'%(m.group(1),call)) if m.group(1) else 'launch { %s }'%call
        s=s[:m.start()]+rep+s[close+1:]
    if s!=o: open(f,'w').write(s); n+=1; print(f)
print(len(ops),n)
