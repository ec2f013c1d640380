import re,os,sys
os.chdir('/work/main/src/main/java/com/zendetor/gui')
def strip_comments(s):
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S); return re.sub(r'//[^\n]*','',s)
def find_end(s,i):
    d=0
    while True:
        c=s[i]
        if c=='(':d+=1
        elif c==')':
            d-=1
            if d==0: return i
        i+=1
def split_args(a):
    out=[];d=0;cur=''
    for c in a:
        if c in '([{<':d+=1
        if c in ')]}>':d-=1
        if c==',' and d==0: out.append(cur.strip());cur=''
        else: cur+=c
    if cur.strip(): out.append(cur.strip())
    return out
parents={}
for line in open('/work/build/gui/missing_parents.txt'):
    impl,par=[x.strip() for x in line.split('->')]
    if not par: continue
    src=strip_comments(open(impl).read())
    imports=dict((m.group(2),m.group(1)+'.'+m.group(2)) for m in re.finditer(r'import\s+([\w.]+)\.(\w+);',src))
    ids={}
    for m in re.finditer(r'\.put\(\s*R\.id\.(\w+)\s*,\s*(\d+)\)',src): ids[int(m.group(2))]=m.group(1)
    for m in re.finditer(r'setIncludes\(\s*\d+\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}',src,re.S):
        names=[x.strip().strip('"') for x in m.group(1).split(',')]; slots=[int(x) for x in m.group(2).split(',')]
        for n,sl in zip(names,slots): ids.setdefault(sl,'include_'+n)
    k=src.find('super(',src.find('class '))
    e=find_end(src,k+5)
    args=split_args(src[k+6:e])[2:]
    fields=[]
    for a in args:
        m=re.match(r'\(\s*([\w.]+)\s*\)\s*\(?\s*(?:[\w.]*mapBindings\(.*\)|\w+)\s*\[\s*(\d+)\s*\]\s*\)?$',a,re.S)
        if not m: fields.append(('?',a,None)); continue
        t,sl=m.group(1),int(m.group(2))
        fields.append((t,ids.get(sl,'slot%d'%sl),sl))
    own=set(re.findall(r'(?:public|private|protected)[\w\s]*?\s[\w.<>\[\]]+\s+(\w+)\s*[;=]',src))
    refs=[r for r in dict.fromkeys(re.findall(r'this\.(\w+)\b(?!\s*\()',src)) if r not in own]
    fnames=[f[1] for f in fields]
    for r in refs:
        if r in fnames: continue
        # which slot? find a cast of the same slot on a line using this.r is not possible; use type uniqueness
        m=re.search(r'this\.'+r+r'\b',src)
        ctx=src[m.start():m.start()+300]
        cands=[i for i,f in enumerate(fields) if f[1].startswith('slot')]
        tm=re.search(r'getDrawable\(this\.'+r+'|\(this\.'+r,src)
        if len(cands)==1: fields[cands[0]]=(fields[cands[0]][0],r,fields[cands[0]][2]); continue
        print("REF",par,impl,r,[fields[i][0]+':'+fields[i][1] for i in cands],file=sys.stderr)
    setters=re.findall(r'public\s+(?:final\s+)?void\s+(set\w+)\s*\(\s*(?:@\w+\s+)?(?:final\s+)?(?:@\w+\s+)?([\w.<>]+)\s+\w+\s*\)',src)
    setters=[x for x in setters if x[0] not in ('setLifecycleOwner','setVariable')]
    nlocal=0
    for m in re.finditer(r'case\s+(\d+)\s*:',src[src.find('onFieldChange'):src.find('onFieldChange')+3000] if 'onFieldChange' in src else ''):
        nlocal=max(nlocal,int(m.group(1))+1)
    parents.setdefault(par,[]).append((impl,fields,imports,nlocal,setters))
for par,lst in sorted(parents.items()):
    impl,fields,imports,nlocal,setters=lst[0]
    for other in lst[1:]:
        if [f[0] for f in other[1]]!=[f[0] for f in fields]: print("MISMATCH",par,impl,other[0],file=sys.stderr)
    camel=lambda n: re.sub(r'_([a-z0-9])',lambda m:m.group(1).upper(),n)
    imps=set(); decl=[]; params=[]; assigns=[]
    for t,n,sl in fields:
        short=t.split('.')[-1]
        if '.' in t: imps.add(t)
        elif short in imports: imps.add(imports[short])
        n=camel(n)
        decl.append('    public final %s %s;'%(short,n)); params.append('%s %s'%(short,n)); assigns.append('        this.%s = %s;'%(n,n))
    if '?' in [f[0] for f in fields]: print("UNPARSED",par,impl,file=sys.stderr)
    imps.add('android.view.View'); imps.add('androidx.databinding.ViewDataBinding')
    out='package com.zendetor.gui;\n\n'+'\n'.join('import %s;'%i for i in sorted(imps))+'\n\n'
    out+='/**\n * Views of the layout that %s binds (see its constructor for the slots).\n */\n'%impl[:-5]
    out+='public abstract class %s extends ViewDataBinding {\n'%par+'\n'.join(decl)+'\n\n'
    out+='    public %s(Object bindingComponent, View root%s) {\n        super(bindingComponent, root, %d);\n'%(par,''.join(', '+p for p in params),nlocal)+'\n'.join(assigns)+'\n    }\n'+''.join('\n    public abstract void %s(%s value);\n'%(n,t) for n,t in setters)+'}\n'
    if len(sys.argv)>1 and sys.argv[1]=='write' and (len(sys.argv)>2 or not os.path.exists(par+'.java')):
        open(par+'.java','w').write(out)
    print(par, impl, nlocal, [(f[0].split('.')[-1],camel(f[1])) for f in fields])
