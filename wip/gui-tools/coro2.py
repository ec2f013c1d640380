import re,os,glob,sys
os.chdir('/work/main/src/main/java/com/zendetor/gui')
sys.path.insert(0,'/work/build/gui')
exec(open('/work/build/gui/coro.py').read().split("sigs={}")[0].split("names=[")[0])  # bal, split_args
def bal(s,i):
    d=0;j=i
    while j<len(s):
        c=s[j]
        if c in '([{': d+=1
        elif c in ')]}':
            d-=1
            if d==0: return j
        j+=1
def split_args(a):
    out=[];d=0;cur=''
    for c in a:
        if c in '([{<': d+=1
        if c in ')]}>': d-=1
        if c==',' and d==0: out.append(cur.strip());cur=''
        else: cur+=c
    if cur.strip(): out.append(cur.strip())
    return out
classes={}
for f in glob.glob('*.kt'):
    s=open(f).read()
    m=re.search(r'^(?:internal |public )?class (\w+)\s*(?:constructor)?\s*\(([^)]*)\)\s*\{',s,re.M)
    if not m: continue
    sus=re.findall(r'^\s+(?:override |internal |public )?suspend fun (\w+)\s*\(\s*\)',s,re.M)
    if len(sus)!=1: continue
    nparams=len(split_args(m.group(2)))
    classes[m.group(1)]=(sus[0],nparams)
def encl(s,pos):
    best=None
    for m in re.finditer(r'\b(?:class|object)\s+(\w+)',s[:pos]): best=m.group(1)
    return best
n=0
for f in glob.glob('**/*.kt',recursive=True):
    s=open(f).read(); o=s
    for m in list(re.finditer(r'launch\(\s*(?:([^()]*?),\s*)?block\s*=\s*(\w+)\s*\(',s))[::-1]:
        name=m.group(2)
        if name not in classes: continue
        meth,np=classes[name]
        a0=m.end()-1; e=bal(s,a0)
        args=split_args(s[a0+1:e])
        while len(args)>np and args[-1]=='null': args.pop()
        if len(args)!=np: print("argcount",f,name,args); continue
        rest=s[e+1:]
        if not rest.lstrip().startswith(')'): continue
        close=e+1+rest.index(')')
        cls=encl(s,m.start())
        args=[('this@'+cls if a=='this' else a) for a in args]
        call='%s(%s).%s()'%(name,', '.join(args),meth)
        ctx=m.group(1)
        rep=('launch(%s) { %s }'%(ctx,call)) if ctx else 'launch { %s }'%call
        s=s[:m.start()]+rep+s[close+1:]
    if s!=o: open(f,'w').write(s); n+=1; print('rewrote',f)
print(len(classes),'classes',n,'files')
