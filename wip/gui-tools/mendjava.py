import re,sys,os,glob
os.chdir('/work/main/src/main/java/com/zendetor/gui')
par=sys.argv[1]; pairs=[p.split('=') for p in sys.argv[2:]]
for f in glob.glob('**/*.java',recursive=True):
    s=open(f).read(); o=s
    for old,new in pairs:
        s=re.sub(r'(\(\(\s*'+par+r'\s*\)\s*[^;]*?getBinding\(\)\)\s*\.)'+old+r'\b',r'\g<1>'+new,s)
    if s!=o: open(f,'w').write(s); print("mended",f)
