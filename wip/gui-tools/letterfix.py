# Single-letter binding fields (obfuscated): letter index in a..zA..Z = position in the parent's field order.
import re,collections,os,string
base='/work/main/src/main/java/com/zendetor/gui/'
os.chdir(base)
letters=string.ascii_lowercase+string.ascii_uppercase
def fields(p):
    if not os.path.exists(p+'.java'): return None
    s=open(p+'.java').read()
    return re.findall(r'^\s+public final [\w.<>]+ (\w+);',s,re.M)
def bindtype(src):
    m=re.search(r'(?:BaseActivity|BaseTopActivity|BaseBindingFragment|BaseBindingDialogFragment|BaseFullScreenActivity)<\s*(\w+)',src) or re.search(r'binding\s+as\s+(\w+)',src)
    return m.group(1) if m else None
fx=collections.defaultdict(set)
for line in open('/work/build/gui/gk.txt'):
    m=re.search(r"src/com/zendetor/gui/([^:]+):(\d+):(\d+) Unresolved reference '([a-zA-Z])'",line)
    if m: fx[m.group(1)].add((int(m.group(2)),int(m.group(3)),m.group(4)))
n=0
for f,locs in fx.items():
    src=open(f).read(); lines=src.split('\n')
    t=bindtype(src); fl=fields(t) if t else None
    if not fl: print("no type",f,t); continue
    for l,c,x in sorted(locs,reverse=True):
        k=letters.index(x)
        if k>=len(fl): print("range",f,x,t); continue
        s=lines[l-1]; i=c-1
        if s[i:i+1]==x and (i==0 or s[i-1]=='.'):
            lines[l-1]=s[:i]+fl[k]+s[i+1:]; n+=1
    open(f,'w').write('\n'.join(lines))
print(n)
