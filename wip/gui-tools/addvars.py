import sys,os
os.chdir('/work/main/src/main/java/com/zendetor/gui')
par=sys.argv[1]; p=par+'.java'; s=open(p).read()
vars_=[a.split(':') for a in sys.argv[2:]]
decl=''.join('    public %s %s;\n'%(t,n) for n,t in vars_)
s=s.replace("public abstract class %s extends ViewDataBinding {"%par,"public abstract class %s extends ViewDataBinding {\n%s"%(par,decl),1)
s=s.rstrip()[:-1]+''.join('\n    public abstract void set%s(%s %s);\n'%(n[0].upper()+n[1:],t,n) for n,t in vars_)+'}\n'
open(p,'w').write(s)
