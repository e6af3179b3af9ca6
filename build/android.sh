#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the copied AARs' classes onto the class
# paths, then has Debian's aapt make R and the resource APK (with the assets) that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # $1: folder of AARs, $2: class folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="${aar%.aar}"
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
    done
    return 0
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"

res=(-S "$base/src/main/res")
for dir in "$target"/aar/main/*/; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -M "$base/src/main/AndroidManifest.xml" -A "$base/src/main/assets" -I "$framework" \
    "${res[@]}" -J "$target/generated-sources/r" -F "$target/resources.ap_"
