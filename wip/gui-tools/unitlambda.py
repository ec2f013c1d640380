import re,glob,os,sys
os.chdir('/work/main/src/main/java/com/zendetor/gui')
n=0; skipped=[]
for f in sorted(glob.glob('*.java')):
    s=open(f).read()
    m=re.search(r'implements (Function([0-9]))\s*\{',s)
    if not m: continue
    arity=int(m.group(2))
    # the invoke(Object...) method bodies
    sig=r'public\s+(?:final\s+)?Object\s+invoke\s*\(' + (r'\s*\)' if arity==0 else r'[^)]*\)')
    im=list(re.finditer(sig,s))
    if len(im)!=1: skipped.append(f); continue
    i=s.find('{',im[0].end()); d=1; j=i+1
    while d:
        if s[j]=='{': d+=1
        elif s[j]=='}': d-=1
        j+=1
    body=re.sub(r'//[^\n]*|/\*.*?\*/','',s[i:j],flags=re.S)
    rets=re.findall(r'\breturn\b([^;]*);',body)
    if not rets or any(r.strip() not in ('Unit.INSTANCE','kotlin.Unit.INSTANCE') for r in rets):
        continue
    if 'import kotlin.Unit;' not in s and 'kotlin.Unit.INSTANCE' not in s:
        skipped.append(f); continue
    params=', '.join(['Object']*arity+['Unit'])
    s=s[:m.start()]+'implements %s<%s> {'%(m.group(1),params)+s[m.end():]
    s=re.sub(r'public(\s+(?:final\s+)?)Object(\s+invoke\s*\()',r'public\1Unit\2',s,count=1)
    open(f,'w').write(s); n+=1
print("converted",n,"skipped",skipped)
