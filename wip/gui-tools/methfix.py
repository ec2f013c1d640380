import re,collections,os,glob
base='/work/main/src/main/java/com/zendetor/gui/'
os.chdir(base)
meth={}
for f in glob.glob('*.kt'):
    s=open(f).read()
    m=re.search(r'^(?:internal |public )?class (\w+)',s,re.M)
    if not m: continue
    fs=re.findall(r'^\s+(?:override |internal |public )?(?:suspend )?(?:operator )?fun (\w+)\s*\(\s*\)',s,re.M)
    fs=[x for x in fs if not x.startswith('on') or x=='onClick']
    if len(fs)==1: meth[m.group(1)]=fs[0]
fx=collections.defaultdict(set)
for line in open('/work/build/gui/gk.txt'):
    m=re.search(r"src/com/zendetor/gui/([^:]+):(\d+):(\d+) Unresolved reference '(invoke|execute|run|load|refresh|update)'",line)
    if m: fx[m.group(1)].add((int(m.group(2)),int(m.group(3)),m.group(4)))
n=0
for f,locs in fx.items():
    lines=open(f).read().split('\n')
    for l,c,name in sorted(locs,reverse=True):
        s=lines[l-1]
        # find the class name of the call before col
        pre=s[:c-1]
        m=re.search(r'(\w+)\([^()]*(?:\([^()]*\))*[^()]*\)\.?$',pre)
        if not m or m.group(1) not in meth: print("skip",f,l,s.strip()[:80]); continue
        target=meth[m.group(1)]
        if s[c-1:].startswith(name):
            lines[l-1]=s[:c-1]+target+s[c-1+len(name):]; n+=1
        elif name=='invoke' and s[c-1:].startswith('('):
            lines[l-1]=s[:c-1]+'.'+target+s[c-1:]; n+=1
        else: print("skip2",f,l,s.strip()[:80])
    open(f,'w').write('\n'.join(lines))
print(n)
