import re,collections
base='/work/main/src/main/java/com/zendetor/gui/'
fx=collections.defaultdict(list)
for line in open('/work/build/gui/gk.txt'):
    m=re.search(r"src/com/zendetor/gui/([^:]+):(\d+):(\d+) Argument type mismatch: actual type is '(\w+)', but 'DiffUtil\.ItemCallback<(.+)>' was expected",line)
    if m: fx[m.group(1)].append((int(m.group(2)),int(m.group(3)),m.group(4),m.group(5)))
for f,locs in fx.items():
    lines=open(base+f).read().split('\n')
    for l,c,cls,T in sorted(locs,reverse=True):
        s=lines[l-1]; i=c-1
        m=re.match(r'\w+(\.INSTANCE|\(\))?',s[i:])
        if not m: print("skip",f,l,s); continue
        e=i+m.end()
        T=T.replace('!','')
        lines[l-1]=s[:i]+'(%s as androidx.recyclerview.widget.DiffUtil.ItemCallback<%s>)'%(s[i:e],T)+s[e:]
    open(base+f,'w').write('\n'.join(lines))
print(sum(len(v) for v in fx.values()))
