import re,os,sys,glob,collections
os.chdir('/work/main/src/main/java/com/zendetor/gui')
parents={}
for line in open('/work/build/gui/missing_parents_all.txt'):
    impl,par=[x.strip() for x in line.split('->')]
    if par and os.path.exists(par+'.java'): parents[par]=impl
# existing fields
fields={}
for p in parents:
    fields[p]=re.findall(r'public final [\w.<>]+ (\w+);',open(p+'.java').read())
uses=collections.defaultdict(lambda: collections.defaultdict(set))
for f in glob.glob('**/*.kt',recursive=True):
    s=open(f).read()
    types=[p for p in parents if re.search(r'(BaseActivity|BaseTopActivity|BaseBindingFragment|BaseBindingDialogFragment|BaseFullScreenActivity)<\s*'+p+r'\b',s) or re.search(r'binding\s*:\s*'+p+r'\b',s)]
    if len(types)==1:
        for m in re.finditer(r'\bbinding\.(\w+)',s): uses[types[0]][m.group(1)].add(f)
    for p in parents:
        for m in re.finditer(r'\(\s*[\w.]*binding\s+as\s+'+p+r'\s*\)\s*\.(\w+)',s): uses[p][m.group(1)].add(f)
for f in glob.glob('**/*.java',recursive=True):
    s=open(f).read()
    for p in parents:
        for m in re.finditer(r'\(\(\s*'+p+r'\s*\)\s*[^;]*?getBinding\(\)\)\s*\.(\w+)',s): uses[p][m.group(1)].add(f)
VDB={'root','lifecycleOwner','executePendingBindings','setLifecycleOwner','getRoot','invalidateAll','unbind','setVariable','hasPendingBindings'}
sel=sys.argv[1:] or sorted(parents)
for p in sel:
    u=uses[p]; fs=set(fields[p])
    miss={k:v for k,v in u.items() if k not in fs and k not in VDB}
    unused=[x for x in fields[p] if x not in u]
    if miss:
        print("==",p,"(impl %s)"%parents[p])
        for k,v in sorted(miss.items()): print("   use %-22s %s"%(k,' '.join(sorted(v))[:150]))
        print("   unused fields:",' '.join(unused))
