#!/usr/bin/env bash
# git merge driver for sources-out.txt: a file stays out only if both sides keep it out.
# Set up once per clone: git config merge.sources-out.driver "bash build/merge-sources-out.sh %O %A %B"
set -e
comm -12 <(sort -u "$2") <(sort -u "$3") > "$2.merged"
mv "$2.merged" "$2"
