#!/usr/bin/env bash
# Runs Debian's aapt over the app's res/ and the libraries' res/ (unpacked by android-libs):
# it writes com.pja.voicelock.R and each library's R into GEN, and the resource package that
# Robolectric loads, named in com/android/tools/test_config.properties on the test classpath.
# Usage: aapt.sh APP_DIR LIBS_TARGET APP_TARGET
set -euo pipefail
app=$1 libs=$2 target=$3
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=() packages=()
for dir in "$libs"/aar/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$app/src/main/AndroidManifest.xml" \
    -S "$app/src/main/res" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
echo "android_custom_package=com.pja.voicelock" >> "$target/test-classes/com/android/tools/test_config.properties"
