#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aar, jetifies the
# support-library ones, puts their classes on the class path (target/classes, target/test-classes),
# links the app's and the AARs' resources with Debian's aapt, and writes Robolectric's test config.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res_args=() packages=()
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  for aar in $t/aar/$kind/*.aar; do
    name=$(basename "$aar" .aar)
    if unzip -p "$aar" classes.jar > $t/aar-x/probe.jar && unzip -o -q $t/aar-x/probe.jar -d $t/aar-x/probe \
        && grep -rqs 'android/support/' $t/aar-x/probe; then
      java -cp "$t/jetifier/*" build/Jetify.java "$aar" $t/aar-x/$name-jetified.aar
      aar=$t/aar-x/$name-jetified.aar
    fi
    rm -rf $t/aar-x/probe $t/aar-x/probe.jar
    d=$t/aar-x/$name
    unzip -o -q "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -o -q "$d/classes.jar" -d $out -x 'META-INF/*'
    for lib in "$d"/libs/*.jar; do [ -f "$lib" ] && unzip -o -q "$lib" -d $out -x 'META-INF/*'; done
    if [ $kind = main ] && [ -d "$d/res" ]; then
      # aapt v1 reads neither aapt2-only folders nor some aapt2 forms: edit a copy.
      find "$d/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
      for f in "$d"/res/values*/*.xml; do
        [ -f "$f" ] || continue
        sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
          s#(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"#\1#g; s#<attr\s+format="[^"]*"\s+(name="android:)#<attr \1#g;
          s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' "$f"
      done
      find "$d/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
      res_args+=(-S "$d/res")
    fi
    if [ $kind = main ] && [ -s "$d/R.txt" ]; then
      packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework_res" -F $t/resources.ap_ -J $t/generated-sources/r --extra-packages "$extra"
# The app keeps its own R (src/main/java/com/tool/feishusearch/R.java), pinned by res/values/public.xml.
rm -f $t/generated-sources/r/com/tool/feishusearch/R.java
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.tool.feishusearch
PROPS
