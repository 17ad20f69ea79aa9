#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their classes
# into target/classes, and compiles the app's and their resources with Debian's aapt into
# target/resources.ap_ and the libraries' R classes. Writes the config that Robolectric reads.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  if [[ $a == *sectioned-recyclerview* ]]; then
    java -cp "$t/jetifier/*" build/Jetify.java "$a" $t/jetified.aar
    a=$t/jetified.aar
  fi
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $t/classes
  done
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if compgen -G "$d/res/*" > /dev/null; then
    # Two newer constructs that aapt 10 cannot read: <id name=…> and format= on <attr name="android:…">.
    find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g;
      s#(<attr(?=[^>]*name="android:)[^>]*?) format="[^"]*"#$1#g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
# The app's own R is the committed R.java.
rm $t/generated-sources/r/com/solrerix/odds/drop/R.java
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.solrerix.odds.drop
PROPS
