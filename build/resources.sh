#!/usr/bin/env bash
# Puts the AARs' classes into target/classes, then makes R and the resource apk with
# Debian's aapt from the app's res/ and every AAR's res/, and tells Robolectric where they are.
set -euo pipefail
framework=$1
t=target
mkdir -p $t/aars $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for file in $(tr ':' ' ' < $t/aars.txt); do
  aar=$t/aars/$(basename "$file" .aar)/
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
  done
  if [ -d "$aar"res ]; then
    # aapt v1 reads neither <id name="x"/> nor re-declared formats of android: attributes.
    find "$aar"res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" (name="android:)|<attr \1|g' {} +
    res+=(-S "$aar"res)
  fi
  if [ -s "$aar"R.txt ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)")
  fi
done
# AARs that only the tests use (androidx.test's monitor for Robolectric) go to the test classes.
for file in $(tr ':' '\n' < $t/aars-test.txt | grep -vxF -f <(tr ':' '\n' < $t/aars.txt)); do
  unzip -qo -d $t/test-classes "$file" classes.jar && unzip -qo $t/test-classes/classes.jar -d $t/test-classes
  rm -f $t/test-classes/classes.jar
done
rm -rf $t/classes/module-info.class $t/classes/META-INF/versions
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$framework" --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.game.ai2048
PROPS
