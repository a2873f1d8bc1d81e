#!/bin/sh
# NCマシンの代役 (stand-in for the NC machine at the far end of the RS232C cable; there is none here).
# Debian's socat makes a pty pair in the project root, where the program runs (mvn exec:exec):
# COM1 is the program's serial port (SimpleRP starts with -Dgnu.io.rxtx.SerialPorts=COM1),
# COM1peer is the machine's end.
#   stubs/ncmachine.sh             start the machine; what the program sends lands in machine.nc (Ctrl-C stops)
#   stubs/ncmachine.sh send FILE   the machine sends FILE to the program (after 設定完了 → 入力開始)
cd "$(dirname "$0")/.."
if [ "$1" = send ]; then cat "$2" > COM1peer; exit; fi
socat pty,link=COM1,raw,echo=0 pty,link=COM1peer,raw,echo=0 & s=$!
while [ ! -e COM1peer ]; do sleep 0.1; done
cat COM1peer > machine.nc & c=$!
trap 'kill $s $c' EXIT
trap exit INT TERM
wait
