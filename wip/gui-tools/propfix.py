# Unresolved reference 'NAME' at line/col where NAME is written as a property but the class has fun getNAME()/NAME(): add the call form
import re,sys,collections
base='/work/main/src/main/java/com/zendetor/gui/'
mapping=dict(a.split('=') for a in sys.argv[1:])   # nftName=getNftName()
fx=collections.defaultdict(set)
for line in open('/work/build/gui/gk.txt'):
    m=re.search(r"src/com/zendetor/gui/([^:]+):(\d+):(\d+) Unresolved reference '(\w+)'",line)
    if m and m.group(4) in mapping: fx[m.group(1)].add((int(m.group(2)),int(m.group(3)),m.group(4)))
n=0
for f,locs in fx.items():
    lines=open(base+f).read().split('\n')
    for l,c,name in sorted(locs,reverse=True):
        s=lines[l-1]; i=c-1
        if s[i:i+len(name)]!=name: continue
        lines[l-1]=s[:i]+mapping[name]+s[i+len(name):]; n+=1
    open(base+f,'w').write('\n'.join(lines))
print(n)
