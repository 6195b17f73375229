# aapt2 2.19 (Debian, Android 10) has no <macro> resource type (material >= 1.7 uses it):
# inline every @macro/NAME reference with the macro's value and drop the <macro> definitions.
use strict; use warnings; use File::Find;
my $res = shift; my (%m, @files);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
sub slurp { open my $h, '<', $_[0] or die; local $/; my $t = <$h>; close $h; $t }
for my $f (@files) { my $t = slurp($f); $m{$1} = $2 while $t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g }
exit 0 unless %m;
for my $f (@files) {
  my $t = slurp($f); my $o = $t;
  $t =~ s/[ \t]*<macro name="[^"]+">[^<]*<\/macro>\n?//g;
  for (1 .. 5) { $t =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
  if ($t ne $o) { open my $w, '>', $f or die; print $w $t; close $w }
}
