#!/usr/bin/env bash
# The message jobs through the stand-ins.
cd "$(dirname "$0")" && export LC_ALL=C.UTF-8
node stubs/translate.js 8766 & server=$!
output=$(printf '%s\n' 'chat: hola mundo' 'game: Mundo' 'overlay: hola' 'chat: hello' 'game: §7[ES] (hola)' |
  mvn -q compile exec:java -Dexec.mainClass=net.minecraft.class_310 -Dexec.args=en_us -Dsytexlanguage.url=http://localhost:8766 | sed 's/\x1b\[0m//g')
kill $server
[ "$output" = $'§7[EN] (hello world)\n§7[EN] (world)' ] && echo "1 passed, 0 failed" || { echo "$output"; exit 1; }
