import re,collections
base='/work/main/src/main/java/com/zendetor/gui/'
fixes=collections.defaultdict(set)
for line in open('/work/build/gui/gk.txt'):
    m=re.search(r"src/com/zendetor/gui/([^:]+):(\d+):(\d+) Too many arguments for 'fun [\w.<>?]+\.(\w+)\(\): \w+'",line)
    if m: fixes[m.group(1)].add((int(m.group(2)),m.group(4)))
n=0
for f,locs in fixes.items():
    s=open(base+f).read(); lines=s.split('\n')
    for l,name in locs:
        t=lines[l-1]
        t2=re.sub(r'(?<![\w.])'+name+r'\(([^()]*(?:\([^()]*\))?[^()]*)\)',lambda m:'('+m.group(1).strip()+').'+name+'()' if not re.fullmatch(r'[\w.]+',m.group(1).strip()) else m.group(1).strip()+'.'+name+'()',t)
        if t2!=t: lines[l-1]=t2; n+=1
    open(base+f,'w').write('\n'.join(lines))
print(n)
