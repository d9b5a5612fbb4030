#!/usr/bin/env bash
# Maven's Android step (generate-sources): unzips the AARs that maven-dependency-plugin copied to
# target/aars (classes into target/classes, resources into target/aar-res), links every resource
# with Debian's aapt into R.java and the resource package Robolectric loads, and writes
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
if [ ! -f $T/aar-res/.done ]; then
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d $T/classes; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" $T/aar-res/$name
      # aapt v1 rewrites: see ../shared/BUILD-NOTES.md
      find $T/aar-res/$name -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
        s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]*")/$1$2/g;
        s/^\s*<attr name="android:lStar"\s*\/>\s*\n//mg;'
      find $T/aar-res/$name -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> $T/aar-res/packages.txt
    fi
  done
  touch $T/aar-res/.done
fi
stamp=$( (find src/main/res src/main/AndroidManifest.xml -type f -print0 | sort -z | xargs -0 sha1sum) | sha1sum)
if [ "$stamp" = "$(cat $T/r.stamp 2>/dev/null)" ] && [ -f $T/classes/com/valvolio/xtvNuevo/R.class ]; then exit 0; fi
res_args=(-S src/main/res)
for d in $T/aar-res/*/; do res_args+=(-S "$d"); done
packages=$(sort -u $T/aar-res/packages.txt | grep -v '^com.valvolio.xtvNuevo$' | paste -sd: -)
rm -rf $T/generated-sources/r/*
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$packages" -F $T/app.ap_
# androidx.core reads ColorStateListItem_android_lStar, which the framework aapt links against lacks
grep -rl 'ColorStateListItem_lStar' $T/generated-sources/r | xargs -r perl -pi -e \
  's/^(\s*public static (final )?int )ColorStateListItem_lStar(\s*=\s*\d+;)/$1ColorStateListItem_lStar$3\n$1ColorStateListItem_android_lStar$3/'
# R is compiled here, once, so that kotlinc need not parse it
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find $T/generated-sources/r -name R.java)
echo "$stamp" > $T/r.stamp
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.valvolio.xtvNuevo
PROPS
