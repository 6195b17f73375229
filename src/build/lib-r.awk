# Generates one library's R.java: the symbols that library's own R.txt lists (what its classes.jar was
# compiled against), with the final values from the app's linked R.txt.
# usage: awk -v pkg=androidx.appcompat -f lib-r.awk <final R.txt> <library R.txt>
FNR == NR {
  if ($1 == "int[]") { s = $0; sub(/^[^{]*/, "", s); arr[$2 "/" $3] = s } else val[$2 "/" $3] = $4
  next
}
NF >= 4 {
  t = $2; n = $3; k = t "/" n
  if (!(t in seen)) { seen[t] = 1; order[++nt] = t }
  if ($1 == "int[]") body[t] = body[t] "    public static final int[] " n " = " ((k in arr) ? arr[k] : "{ }") ";\n"
  else body[t] = body[t] "    public static final int " n " = " ((k in val) ? val[k] : "0") ";\n"
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (i = 1; i <= nt; i++) { printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]] }
  print "}"
}
