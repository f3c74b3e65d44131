#!/bin/bash
# Unpacks the classes of the AARs that copy-dependencies left in target/aar (the test library's beside the
# tests), then has aapt write every R.java and the resource apk that Robolectric loads.
set -e
cd target/aar
mkdir -p ../classes ../test-classes ../generated-sources/r
res=()
for aar in *.aar; do
  case $aar in androidx.test.*) out=../test-classes ;; *) out=../classes ;; esac
  rm -rf "${aar%.aar}" && unzip -q -o "$aar" -d "${aar%.aar}"
  unzip -q -o "${aar%.aar}/classes.jar" -d $out
  [ -d "${aar%.aar}/res" ] && res+=(-S "target/aar/${aar%.aar}/res")
done
cd ../..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:com.google.android.gms
