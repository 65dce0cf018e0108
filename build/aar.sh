#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each unpacked AAR's classes on the class path (target/classes),
# links the app's and the AARs' resources with Debian's aapt into target/resources.ap_, writes the library R
# classes, and fails when aapt's id for a name that the given R.java files name differs from theirs.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/generated-sources/r $T/aars
# aapt1 wants attr as type 0x01; R.java has anim there and attr at 0x04: link with the two exchanged, then
# build/swap_types.py exchanges them back.
rm -rf $T/res && cp -r src/main/res $T/res
sed -i 's/"0x7f01/"0xTMP/; s/"0x7f04/"0x7f01/; s/"0xTMP/"0x7f04/' $T/res/values/public.xml
res=(-S $T/res); pkgs=()
# Libraries still built against the old support library are rewritten to androidx first.
for a in $T/aar-files/refresh-*.aar $T/aar-files/arouter-api-*.aar; do
  [ -d "$T/aars/$(basename "$a" .aar)" ] || java -cp "$(cat $T/cp.txt)" build/Jetify.java "$a"
done
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar); [ -d "$d" ] || { unzip -qo "$a" -d "$d" && python3 build/fix_res.py "$d"; }
done
for d in $T/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x "META-INF/*" 2>/dev/null || true
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x "META-INF/*" 2>/dev/null || true; done
  [ -d "$d/res" ] && res+=(-S "${d}res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
grep -q "$PWD/$T/classes" $T/cp.txt 2>/dev/null || echo ":$PWD/$T/classes" >> $T/cp.txt && sed -i -z 's/\n//g' $T/cp.txt
rm -rf $T/rgen && mkdir -p $T/rgen
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  -F $T/resources.ap_ -J $T/rgen --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.landavo.books" >$T/aapt.log 2>&1 \
  || { cat $T/aapt.log; exit 1; }
python3 build/swap_types.py $T/resources.ap_ 1 4
find $T/rgen -name R.java -exec sed -i 's/0x7f01/0xTMP/g; s/0x7f04/0x7f01/g; s/0xTMP/0x7f04/g' {} +
# The given R classes stay; aapt's copies of them are only compared.
given="src/main/java/com/landavo/account/R.java src/main/java/com/example/applibrary/R.java src/main/java/cn/qqtheme/framework/wheelpicker/R.java"
python3 build/check_ids.py $T/rgen $given
for f in $given; do rm -f "$T/rgen/${f#src/main/java/}"; done
rm -rf $T/generated-sources/r && cp -r $T/rgen $T/generated-sources/r
cp src/main/AndroidManifest.xml $T/AndroidManifest.xml
