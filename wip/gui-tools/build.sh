#!/bin/bash
# gui helper's build: select sources, aapt (with a workaround skip list), then compile with exec skipped
cd /work/main
B=${B-/work/build/gui}
python3 tools/select_sources.py src/main/java $B/src tools/sources.txt ${LIST-/work/lists/gui.txt} >/dev/null
if ! python3 tools/aapt_link.py /work/main $B > $B/aapt.log 2>&1; then
  echo "shared aapt_link failed ($(tail -1 $B/aapt.log)); using a copy that pins no attr"
  sed 's/    if kind == "styleable":/    if kind in ("styleable", "attr"):/' tools/aapt_link.py > /tmp/gui_aapt.py
  python3 /tmp/gui_aapt.py /work/main $B | tail -3
fi
mvn -B -q -pl app ${GOAL-compile} -Dexec.skip=true -Dkotlin.compiler.daemon=false -Dapp.builddir=$B -Dsources.extra=${LIST-/work/lists/gui.txt} "$@" > $B/log.txt 2>&1
echo "mvn rc=$?"
grep "^\[ERROR\] file" $B/log.txt | sort -u > $B/kerr.txt
grep -E "^\[ERROR\] /.*\.java:\[" $B/log.txt | sort -u > $B/jerr.txt
echo "kotlin errors: $(wc -l < $B/kerr.txt), java errors: $(wc -l < $B/jerr.txt)"
grep -o "src/com/zendetor/[a-z]*\|src/[a-z]*/[a-z]*" $B/kerr.txt $B/jerr.txt | cut -d: -f2 | sort | uniq -c
grep "FileAnalysisException" $B/log.txt | head -2
