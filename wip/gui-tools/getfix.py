import re,collections
base='/work/main/src/main/java/com/zendetor/gui/'
fixes=collections.defaultdict(set)
for line in open('/work/build/gui/gk.txt'):
    m=re.search(r"src/com/zendetor/gui/([^:]+):(\d+):(\d+) Unresolved reference '(get|is)([A-Z]\w*)'",line)
    if m: fixes[m.group(1)].add((int(m.group(2)),int(m.group(3)),m.group(4),m.group(5)))
n=0
for f,locs in fixes.items():
    lines=open(base+f).read().split('\n')
    for l,c,pre,rest in sorted(locs,reverse=True):
        s=lines[l-1]; i=c-1; name=pre+rest
        if not s[i:].startswith(name+'()'): continue
        prop=(rest[0].lower()+rest[1:]) if pre=='get' else name
        lines[l-1]=s[:i]+prop+s[i+len(name)+2:]; n+=1
    open(base+f,'w').write('\n'.join(lines))
print(n)
