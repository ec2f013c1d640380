import re,sys
def find_stmt_end(s,i):
    # from i (start of 'super'/'this'), find the end ';' at paren depth 0
    depth=0;j=i
    while j<len(s):
        c=s[j]
        if c=='(': depth+=1
        elif c==')': depth-=1
        elif c==';' and depth==0: return j+1
        elif c=='"':
            j+=1
            while s[j]!='"':
                if s[j]=='\\': j+=1
                j+=1
        j+=1
    raise Exception("no end")
def strip_comments(s):
    s=re.sub(r'/\*.*?\*/',lambda m:' '*len(m.group(0)),s,flags=re.S)
    s=re.sub(r'//[^\n]*',lambda m:' '*len(m.group(0)),s)
    return s
def subst_locals(src,name):
    # inside constructors whose first statement is super(...), replace locals used in it by their initializers
    clean=strip_comments(src)
    for m in re.finditer(r'(public|private|protected)?\s*'+name+r'\s*\(([^)]*)\)\s*\{',clean):
        i=m.end()
        sm=re.match(r'\s*super\s*\(',clean[i:])
        if not sm: continue
        s0=i+sm.start()+len(sm.group(0))-len(sm.group(0).lstrip()); s1=find_stmt_end(src,s0)
        stmt=src[s0:s1]
        j=i; depth=1
        while depth:
            if clean[j]=='{': depth+=1
            elif clean[j]=='}': depth-=1
            j+=1
        body=clean[s1:j]
        decls=dict((d.group(1),d.group(2)) for d in re.finditer(r'\b[\w.<>]+\s+(\w+)\s*=\s*([^;]+);',body))
        new=stmt
        for var,expr in decls.items():
            new=re.sub(r'(?<![\w.])'+var+r'(?![\w(])','('+expr.strip()+')' if not re.fullmatch(r'\(\w[\w.]*\)\s*\w+\[\d+\]',expr.strip()) else expr.strip(),new) if re.search(r'(?<![\w.])'+var+r'(?![\w(])',stmt[5:]) else new
        if new!=stmt:
            return src[:s0]+new+src[s1:]
    return src
for f in sys.argv[1:]:
    src=open(f).read()
    name=re.search(r'class\s+(\w+)',src).group(1)
    changed=False
    pos=0
    while True:
        clean=strip_comments(src)
        m=re.compile(r'(public|private|protected)?\s*'+name+r'\s*\(([^)]*)\)\s*(throws[^{]*)?\{').search(clean,pos)
        if not m: break
        i=m.end(); depth=1; j=i
        while depth:
            if clean[j]=='{': depth+=1
            elif clean[j]=='}': depth-=1
            j+=1
        body=clean[i:j-1]
        sm=re.search(r'\b(super|this)\s*\(',body)
        if not sm or re.match(r'\s*(super|this)\s*\(',body):
            pos=j; continue
        s0=i+sm.start(); s1=find_stmt_end(src,s0)
        stmt=src[s0:s1]
        pre=clean[i:s0]
        mb=re.search(r'(?:final\s+)?Object\[\]\s+(\w+)\s*=\s*((?:ViewDataBinding\.)?mapBindings\s*\()',pre)
        if mb:
            # Object[] x = mapBindings(...);  super(...);  -> this(c, v, mapBindings(...)); private ctor
            d0=i+mb.start(); d1=find_stmt_end(src,d0)
            decl=src[d0:d1]
            call=decl[decl.index(mb.group(2)):].rstrip(';').strip()
            var=mb.group(1)
            params=m.group(2)
            pnames=[p.strip().split()[-1] for p in params.split(',')]
            line_indent=re.search(r'\n([ \t]*)[^\n]*$',src[:d0]).group(1)
            ctor_indent=re.search(r'\n([ \t]*)[^\n]*$',src[:m.start()+len(m.group(0))-len(m.group(0).lstrip())]).group(1)
            def cut(a,b):
                ls=src.rfind('\n',0,a)+1; le=src.find('\n',b)
                if src[ls:a].strip()=='' and src[b:le].strip()=='': return ls,le+1
                return a,b
            a0,a1=cut(d0,d1); b0,b1=cut(s0,s1)
            rest=src[i:a0]+src[a1:b0]+src[b1:j-1]  # statements except decl & super
            rest=rest.lstrip('\n')
            rest='\n'+rest if not rest.startswith(' ') and not rest.startswith('\t') else '\n'+rest
            new_pub = src[m.start():i] + "\n"+line_indent+"this("+", ".join(pnames)+", "+call+");\n"+ctor_indent+"}\n\n"+ctor_indent+"private "+name+"("+params+", Object[] "+var+") {\n"+line_indent+stmt+rest
            src=src[:m.start()]+new_pub+src[j-1:]
        else:
            # move the super/this statement to the top of the body
            line_start=src.rfind('\n',0,s0)+1
            line_end=src.find('\n',s1)
            if src[line_start:s0].strip()=='' and src[s1:line_end].strip()=='':
                full=src[line_start:line_end+1]
                src=src[:line_start]+src[line_end+1:]
            else:
                full=None
                src=src[:s0]+src[s1:]
            indent=re.match(r'[ \t]*',full).group(0) if full else '        '
            ins=full if full else indent+stmt+"\n"
            nl=src.find('\n',i-1 if src[i-1]=='{' else i)
            src=src[:nl+1]+ins+src[nl+1:]
        changed=True
        pos=m.start()+1
        src=subst_locals(src,name)
    if changed:
        open(f,'w').write(src)
        print("fixed",f)
