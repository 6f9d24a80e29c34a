#!/usr/bin/env bash
# Unpacks the .aar files that Maven copied to target/aars (their classes into target/classes or
# target/test-classes) and compiles the app's resources with the resources of the main aars by
# Debian's aapt into target/resources.ap_, which Robolectric reads. The aars' R classes go to
# target/generated-sources/aapt; the app's own R is the committed src/main/java/.../R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
gen=$t/generated-sources/aapt
rm -rf "$t/aar" "$gen"
mkdir -p "$t/aar" "$gen" "$t/classes" "$t/test-classes"
res=()
pkgs=()

unpack() { # $1 folder of aars, $2 where their classes go, $3 "res" to compile their resources
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$3" = res ] || [ ! -e "$t/aars/main/$(basename "$aar")" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ "$3" = res ] && [ -d "$d/res" ]; then
      # aapt v1 reads neither <id name=".."/> nor a format on a redefined android: attribute.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" \(name="android:\)#<attr \1#g' {} +
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
}

unpack "$t/aars/main" "$t/classes" res
unpack "$t/aars/test" "$t/test-classes" no

aapt package -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" \
  -m -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$t/resources.ap_"
rm -f "$gen/com/example/bluetoothapp/R.java"
