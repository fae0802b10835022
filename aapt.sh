#!/bin/bash
# Resource step of the Maven build. Each AAR that Maven copied to target/aar is unpacked beside
# it, its classes (classes.jar, libs/*.jar) into the classes folder; then Debian's aapt makes R for
# the app and for each AAR's package, and the resource apk Robolectric loads, from src/main/res and
# the AARs' res folders.
# Usage: aapt.sh <maven target dir> <classes dir>
set -euo pipefail
cd "$(dirname "$0")"
target=$1
classes=$2
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$classes"

args=(-S src/main/res)
packages=()
for file in "$target"/aar/*.aar; do
    aar=${file%.aar}
    if [ ! -d "$aar" ]; then
        unzip -q -o "$file" -d "$aar"
        for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
        done
    fi
    [ -f "$aar/AndroidManifest.xml" ] || continue
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        # aapt v1 rejects <id name="x"/> in values files; it reads <item type="id" .../> alike.
        find "$aar/res" -path '*/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"[^/>]*\/>/<item type="id" name="\1"\/>/g' {} +
        args+=(-S "$aar/res")
    fi
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J "$gen" -F "$target/resources.ap_"

# aapt v1 has no navigation type: nav_main lives in res/xml and R.navigation repeats R.xml's ids.
r=$gen/com/veldanex/mplawebtv/R.java
awk '/public static final class xml \{/ {copy=1} copy {block = block $0 "\n"} copy && /^    \}/ {copy=0}
     {lines[NR]=$0} END {for (i = 1; i < NR; i++) print lines[i];
     sub(/class xml/, "class navigation", block); printf "%s", block; print lines[NR]}' "$r" > "$r.tmp"
mv "$r.tmp" "$r"
