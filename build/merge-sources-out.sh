#!/usr/bin/env bash
# git merge driver for sources-out.txt (args: base ours theirs): a line stays if both sides keep
# it, or if one side added it; a line that either side removed is gone.
# Set up once per clone: git config merge.sources-out.driver "bash build/merge-sources-out.sh %O %A %B"
set -e
python3 - "$1" "$2" "$3" <<'PY'
import sys
base, ours, theirs = (set(l for l in open(p).read().splitlines() if l) for p in sys.argv[1:4])
out = (ours & theirs) | (ours - base) | (theirs - base)
open(sys.argv[2], "w").write("".join(l + "\n" for l in sorted(out)))
PY
