#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (their classes.jar and libs/*.jar) into the class folders
# and runs Debian's aapt once: R for the app and every AAR package, plus the resources apk.
# Called by exec-maven-plugin in generate-sources with the two class-path files that
# dependency:build-classpath wrote (main AARs, test-only AARs).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/android" "$T/aar"
RES=(-S src/main/res)
PKGS=()
unpack() {
  local list=$1 dest=$2 main=$3 aar d pkg j
  [ -s "$list" ] || return 0
  for aar in $(tr ':' '\n' < "$list"); do
    case "$aar" in *.aar) ;; *) continue ;; esac
    d="$T/aar/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; fi
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; done
    if [ "$main" = 1 ]; then
      [ -d "$d/res" ] && RES+=(-S "$d/res")
      pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && PKGS+=("$pkg")
    fi
  done
}
unpack "$T/aar-main.txt" "$T/classes" 1
unpack "$T/aar-test.txt" "$T/test-classes" 0
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/android/resources.ap_"
