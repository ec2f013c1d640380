import re,collections
base='/work/main/src/main/java/com/zendetor/gui/'
fixes=collections.defaultdict(list)
for line in open('/work/build/gui/gk.txt'):
    m=re.search(r'src/com/zendetor/gui/([^:]+):(\d+):(\d+) (.*)',line)
    if not m: continue
    f,l,c,msg=m.group(1),int(m.group(2)),int(m.group(3)),m.group(4)
    m1=re.match(r"Expression '(\w+)' of type '[^']*' cannot be invoked as a function",msg)
    m2=re.match(r"Function invocation '(\w+)\(\)' expected",msg)
    if m1: fixes[f].append((l,c,'drop',m1.group(1)))
    elif m2: fixes[f].append((l,c,'add',m2.group(1)))
for f,locs in fixes.items():
    lines=open(base+f).read().split('\n')
    for l,c,kind,name in sorted(set(locs),reverse=True):
        s=lines[l-1]; i=c-1
        if not s[i:].startswith(name): print("skip",f,l,c,name); continue
        j=i+len(name)
        if kind=='drop':
            if s[j:j+2]=='()': s=s[:j]+s[j+2:]
            else: print("noparens",f,l,name); continue
        else:
            s=s[:j]+'()'+s[j:]
        lines[l-1]=s
    open(base+f,'w').write('\n'.join(lines))
print(sum(len(v) for v in fixes.values()))
