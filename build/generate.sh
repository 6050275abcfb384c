#!/usr/bin/env bash
# generate-sources step of the Maven build: unpacks the AARs that Maven copied
# (classes onto the class path, res to aapt) and the apklibs (src a source root,
# res to aapt), runs aapt for R and resources.ap_,
# runs protoc on src/main/proto, and points Robolectric at the resources.
set -euo pipefail
framework_res="$1"
t=target
rm -rf $t/aar/x $t/generated-sources/r $t/generated-sources/proto $t/generated-sources/apklib
mkdir -p $t/aar/x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/generated-sources/proto \
    $t/generated-sources/apklib

unpack() { # aar, destination of its classes
    local d=$t/aar/x/$(basename "$1" .aar)
    unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    echo "$d"
}

res=() pkgs=(com.evmetra.x2sdk)
for a in $t/aar/main/*.aar; do
    d=$(unpack "$a" $t/classes)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for a in $t/aar/main/*.apklib; do
    [ -f "$a" ] || continue
    d=$t/aar/x/$(basename "$a" .apklib)
    unzip -qo "$a" -d "$d"
    cp -r "$d"/src/. $t/generated-sources/apklib/
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for a in $t/aar/test/*.aar; do
    [ -f "$a" ] && unpack "$a" $t/test-classes > /dev/null
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

protos=(src/main/proto/*.proto)
if [ -f "${protos[0]}" ]; then
    protoc -Isrc/main/proto -Isrc/main/proto/given --java_out=$t/generated-sources/proto "${protos[@]}"
fi

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
