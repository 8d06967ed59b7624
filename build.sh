#!/bin/sh
set -e
mvn test-compile
awk '/class/ { t = $5 } / int / { printf "com.sellerex.books22473:%s/%s = 0x%x\n", t, $4, $6 }' src/main/java/com/sellerex/books22473/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -A src/main/assets -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --stable-ids target/ids -o target/app.apk
(cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x)
mvn test
