# Run from target/ by the pom: unpacks each AAR, puts its classes on the class path,
# has aapt make R for the app and the libraries, and copies stubs/ into the sources.
set -e
mkdir -p x classes gen
packages=; res=
for a in aar/*.aar; do
  n=x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$n"
  if [ -f "$n/classes.jar" ]; then unzip -qo "$n/classes.jar" -d classes; fi
  if [ -d "$n/res" ]; then res="$res -S $n/res"; fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$n/AndroidManifest.xml")"
done
cp -r ../stubs/. gen/
aapt p -fm --auto-add-overlay --extra-packages "${packages#:}" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J gen -F r.apk
