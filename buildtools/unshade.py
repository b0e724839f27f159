#!/usr/bin/env python3
"""Makes the parcelize compiler plugin loadable by kotlin-maven-plugin.

Maven Central serves parcelize only built for the embeddable compiler, whose IntelliJ classes sit under
org.jetbrains.kotlin.com.intellij, while kotlin-maven-plugin runs the plain compiler (com.intellij). This copies
the jar with those names put back: each class file's constant pool strings, and the service files.
Usage: unshade.py IN.jar OUT.jar
"""
import struct, sys, zipfile

OLD, NEW = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'


def fix(s):
    return s.replace(OLD, NEW).replace(OLD.replace(b'/', b'.'), NEW.replace(b'/', b'.'))


def fix_class(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack_from('>H', data, i + 1)[0]
            text = fix(data[i + 3:i + 3 + length])
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            n += tag in (5, 6)
        n += 1
    out.append(data[i:])
    return b''.join(out)


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for entry in src.infolist():
        data = src.read(entry)
        if entry.filename.endswith('.class'):
            data = fix_class(data)
        elif entry.filename.startswith('META-INF/services/'):
            data = fix(data)
        dst.writestr(entry.filename, data)
