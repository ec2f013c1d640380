import re,collections
base='/work/main/src/main/java/com/zendetor/gui/'
fx=collections.defaultdict(set)
for line in open('/work/build/gui/gk.txt'):
    m=re.search(r"src/com/zendetor/gui/([^:]+):(\d+):(\d+) Only safe \(\?\.\) or non-null asserted",line)
    if m: fx[m.group(1)].add((int(m.group(2)),int(m.group(3))))
n=0
for f,locs in fx.items():
    lines=open(base+f).read().split('\n')
    for l,c in sorted(locs,reverse=True):
        s=lines[l-1]; i=c-1
        if i<len(s) and s[i]=='.': lines[l-1]=s[:i]+'!!'+s[i:]; n+=1
        else: print("skip",f,l,c,s[i:i+10])
    open(base+f,'w').write('\n'.join(lines))
print(n)
