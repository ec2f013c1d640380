import re,sys,glob
def strip_comments(s):
    s=re.sub(r'/\*.*?\*/','',s,flags=re.S)
    s=re.sub(r'//[^\n]*','',s)
    return s
out=[]
for f in sorted(glob.glob(sys.argv[1]+'/**/*.java',recursive=True)):
    src=open(f).read()
    cls=re.search(r'class\s+(\w+)',src)
    if not cls: continue
    name=cls.group(1)
    for m in re.finditer(r'(public|private|protected)?\s*'+name+r'\s*\([^)]*\)\s*(throws[^{]*)?\{',src):
        i=m.end(); depth=1; j=i
        while depth and j<len(src):
            if src[j]=='{': depth+=1
            elif src[j]=='}': depth-=1
            j+=1
        body=strip_comments(src[i:j-1]).strip()
        if re.search(r'\b(super|this)\s*\(',body) and not re.match(r'(super|this)\s*\(',body):
            out.append(f)
            break
print(len(out)); print("\n".join(out))
