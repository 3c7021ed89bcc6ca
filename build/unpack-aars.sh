#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars: their classes (classes.jar and libs/*.jar)
# go into TARGET/classes, so this module's jar carries them; res/, the manifest and R.txt go into
# TARGET/aar/NAME for aapt, with the resource syntax that Debian's aapt v1 can't read rewritten.
set -euo pipefail
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    [ -d "$dir/res" ] && python3 "$(dirname "$0")/fix-res.py" "$dir/res"
done
