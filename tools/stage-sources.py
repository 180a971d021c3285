#!/usr/bin/env python3
"""Copy the source tree to the staging folder, leaving out the files named in the list
(one path a line, relative to the source root; # starts a comment).
usage: stage-sources.py SRC_ROOT LIST OUT_DIR"""
import os, shutil, sys
src, listfile, out = sys.argv[1:4]
left_out = {l.split('#')[0].strip() for l in open(listfile, encoding='utf-8')} - {''}
shutil.rmtree(out, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel not in left_out:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(out, rel))
