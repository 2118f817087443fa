#!/usr/bin/env bash
# Run by Maven in generate-sources. Puts the AARs' classes on the class path, makes R with Debian's
# aapt against framework-res.apk, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.dorrivik.sysxuser
# Packages whose own code imports R besides the app's.
EXTRA_PACKAGES="com.galtalin.baselibrary"

# 1. AARs: unpack, classes onto the class path (test-only ones onto the test class path).
mkdir -p "$T/aars" "$T/classes" "$T/test-classes"
unpack() { # aar file, classes dir
  local name dir
  name=$(basename "$1" .aar)
  dir="$T/aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    # Kotlin finds a library's top-level functions through its module file.
    unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
  fi
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; fi
    done
  fi
  return 0
}
for a in "$T"/aar-files/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar-files/test/*.aar; do
  if [ ! -f "$T/aar-files/main/$(basename "$a")" ]; then unpack "$a" "$T/test-classes"; fi
done

# 2. Resources and R, redone only when an input is newer than the last package.
AP="$T/resources.ap_"
GEN="$T/generated-sources/aapt"
if [ ! -f "$AP" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml src/main/assets pom.xml build-tools "$T/aar-files" -newer "$AP" 2>/dev/null | head -1)" ]; then
  RES_DIRS=()
  for d in "$T"/aars/*/; do
    if [ -d "$d/res" ]; then RES_DIRS+=("$d/res"); fi
  done
  if [ ! -f "$T/aars/.fixed" ]; then
    aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' > "$T/framework-names.txt"
    java build-tools/AarResFix.java "$T/framework-names.txt" "${RES_DIRS[@]}"
    touch "$T/aars/.fixed"
  fi
  S_ARGS=(-S src/main/res)
  for d in "${RES_DIRS[@]}"; do S_ARGS+=(-S "$d"); done
  rm -rf "$GEN"
  mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S_ARGS[@]}" \
    -I "$FRAMEWORK" -J "$GEN" -F "$AP.tmp"
  # aapt v1 refuses asset names that are not ASCII, so the assets go into the package with jar.
  if [ -d src/main/assets ]; then jar --update --no-manifest --file "$AP.tmp" -C src/main assets; fi
  APP_R="$GEN/${APP_PACKAGE//.//}/R.java"
  sed -i 's/public static final class /public static class /' "$APP_R"
  # Every other package reads the same ids through an R that extends the app's.
  PACKAGES="$EXTRA_PACKAGES"
  for d in "$T"/aars/*/; do
    if [ -d "$d/res" ] && [ -f "$d/AndroidManifest.xml" ]; then
      PACKAGES="$PACKAGES $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
  done
  INNER=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
  for p in $(echo "$PACKAGES" | tr ' ' '\n' | sort -u); do
    if [ "$p" = "$APP_PACKAGE" ]; then continue; fi
    mkdir -p "$GEN/${p//.//}"
    {
      echo "package $p;"
      echo "public final class R {"
      for c in $INNER; do echo "  public static final class $c extends $APP_PACKAGE.R.$c {}"; done
      echo "}"
    } > "$GEN/${p//.//}/R.java"
  done
  mv "$AP.tmp" "$AP"
fi

# 3. Where Robolectric finds the manifest and the resources.
mkdir -p "$T/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$PWD/$AP"
  echo "android_custom_package=$APP_PACKAGE"
} > "$T/test-classes/com/android/tools/test_config.properties"
