#!/usr/bin/env bash
# Run by Maven (pom.xml) after it copied the AARs to target/aar (main) and target/aar-test (test):
# unpacks them, puts their classes on the class path, compiles the app's and their resources with
# Debian's aapt into R sources and target/resources.ap_, and tells Robolectric where these are.
set -e
shopt -s nullglob
cd target
for a in aar/*/*.aar aar-test/*/*.aar; do (cd "${a%/*}" && jar xf "${a##*/}"); done
mkdir -p classes test-classes/com/android/tools generated-sources/r
for j in aar/*/classes.jar aar/*/libs/*.jar; do (cd classes && jar xf "../$j"); done
for j in aar-test/*/classes.jar; do (cd test-classes && jar xf "../$j"); done
res=() packages=
for m in aar/*/AndroidManifest.xml; do
  d=${m%/*}
  [ -d "$d/res" ] && res+=(-S "$d/res") && sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
  -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$(cd .. && pwd)/src/main/AndroidManifest.xml
android_custom_package=com.blogspot.britera.checkelectricitybill
EOF
