import re,os,sys,glob
os.chdir('/work/main/src/main/java/com/zendetor/gui')
names=[l.strip() for l in open('/work/build/gui/missing_names.txt') if l.strip()]
def bal(s,i):
    d=0;j=i
    while j<len(s):
        c=s[j]
        if c in '([{': d+=1
        elif c in ')]}':
            d-=1
            if d==0: return j
        elif c=='"':
            j+=1
            while s[j]!='"':
                if s[j]=='\\': j+=1
                j+=1
        j+=1
    raise Exception('unbalanced')
def split_args(a):
    out=[];d=0;cur=''
    for c in a:
        if c in '([{<': d+=1
        if c in ')]}>': d-=1
        if c==',' and d==0: out.append(cur.strip());cur=''
        else: cur+=c
    if cur.strip(): out.append(cur.strip())
    return out
sigs={}
for n in names:
    if not os.path.exists(n+'.kt'): continue
    s=open(n+'.kt').read()
    ms=list(re.finditer(r'^(\s*)(private |internal |public )?suspend fun (?:([\w.<>]+)\.)?(\w+)\s*\(',s,re.M))
    if len(ms)!=1: continue
    m=ms[0]; e=bal(s,m.end()-1)
    params=split_args(s[m.end():e])
    sigs[n]=(m.group(3),m.group(4),len(params))
    if m.group(2)=='private ':
        s=s[:m.start(2)]+'internal '+s[m.end(2):]
        open(n+'.kt','w').write(s)
def encl(s,pos):
    best=None
    for m in re.finditer(r'\b(?:class|object)\s+(\w+)',s[:pos]): best=m.group(1)
    return best
for f in glob.glob('**/*.kt',recursive=True):
    s=open(f).read(); o=s
    for n,(recv,fn,np) in sigs.items():
        while True:
            m=re.search(r'(?<![\w.])'+n+r'\s*\(',s)
            if not m: break
            e=bal(s,m.end()-1)
            args=split_args(s[m.end():e])
            while len(args)>np+(1 if recv else 0) and args[-1]=='null': args.pop()
            cls=encl(s,m.start())
            args=[('this@'+cls if a=='this' else a) for a in args]
            if recv:
                call='%s.%s(%s)'%(args[0],fn,', '.join(args[1:]))
            else:
                call='%s(%s)'%(fn,', '.join(args))
            # context
            pre=s[:m.start()]
            lm=re.search(r'launch\(\s*(?:([^()]*?),\s*)?block\s*=\s*$',pre)
            if lm and s[e+1:].lstrip().startswith(')'):
                close=s.index(')',e+1)
                ctx=lm.group(1)
                rep=('launch(%s) { %s }'%(ctx,call)) if ctx else 'launch { %s }'%call
                s=pre[:lm.start()]+rep+s[close+1:]
            else:
                s=pre+call+s[e+1:]
        # imports
        s=re.sub(r'^import com\.zendetor\.gui\.'+n+r'\n','import com.zendetor.gui.'+fn+'\n' if '.' in f and f.count('/')>0 else '',s,flags=re.M)
    if s!=o:
        open(f,'w').write(s); print('rewrote',f)
print(len(sigs),'functions')
