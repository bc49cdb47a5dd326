/*
 * Reads one protobuf field from the reader into a target according to its wire type, and recurses
 * into groups. The return value tells the caller's loop whether to go on: true after a field is
 * consumed, false at an end-group tag or after a reported failure.
 */
package unnamed;

import java.io.IOException;

public abstract class UnknownFieldSkipper {
	public abstract ads_mobile_sdk.ug3 createBuilder(Object target);

	public static boolean parseField(int depth, ads_mobile_sdk.tu reader, Object target) throws IOException {
		int tag = reader.b;
		// Protobuf tag layout: the low 3 bits hold the wire type and the rest hold the field
		// number. For example, tag 26 gives field 3 with wire type 2.
		int fieldNumber = tag >>> 3;
		int wireType = tag & 7;

		if (wireType == 0) {
			reader.b(0);
			long len = reader.a.k();
			((ads_mobile_sdk.ug3) target).a(fieldNumber << 3, Long.valueOf(len));
			return true;
		}
		if (wireType == 1) {
			reader.b(1);
			long len = reader.a.h();
			((ads_mobile_sdk.ug3) target).a((fieldNumber << 3) | 1, Long.valueOf(len));
			return true;
		}
		if (wireType == 2) {
			reader.b(2);
			ads_mobile_sdk.oq bytes = reader.a.d();
			((ads_mobile_sdk.ug3) target).a((fieldNumber << 3) | 2, bytes);
			return true;
		}
		if (wireType == 3) {
			ads_mobile_sdk.ug3 group = ads_mobile_sdk.ug3.b();
			int startTag = fieldNumber << 3;
			int endGroupTag = startTag | 4;
			int nestedDepth = depth + 1;
			// Each nested group adds one level, and a group at level 100 is rejected before any of
			// its fields are read.
			if (nestedDepth >= 100) {
				Failures.invalidMessage("Protocol message had too many levels of nesting.  May be malicious.  "
							+ "Use setRecursionLimit() to increase the recursion depth limit.");
				return false;
			}
			// Fields go into the group until reader.a() returns Integer.MAX_VALUE or a nested call
			// returns false, as it does at an end-group tag.
			while (reader.a() != Integer.MAX_VALUE && parseField(nestedDepth, reader, group)) {
				// Loop until end of group
			}
			// The loop must stop on exactly startTag | 4. For example, field 3 opens with tag 27
			// and must close with 28.
			if (endGroupTag != reader.b) {
				Failures.invalidMessage("Protocol message end-group tag did not match expected tag.");
				return false;
			}
			if (group.e) {
				group.e = false;
			}
			((ads_mobile_sdk.ug3) target).a((startTag) | 3, group);
			return true;
		}
		if (wireType == 4) {
			// Return false to indicate the end group, which can only be a result of parsing a
			// message within the context of an enclosing group.
			if (depth == 0) {
				Failures.invalidMessage("Protocol message end-group tag did not match expected tag.");
				return false;
			}
			return false;
		}
		if (wireType == 5) {
			reader.b(5);
			int len = reader.a.g();
			((ads_mobile_sdk.ug3) target).a((fieldNumber << 3) | 5, Integer.valueOf(len));
			return true;
		}

		Failures.invalidWireType();
		return false;
	}
}
