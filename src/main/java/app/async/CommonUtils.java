/*
 * Groups unrelated static helpers that share no state except the fields for the main shell.
 * acquireMainShell reuses the shell that getCachedMainShell still holds, and builds a new one from
 * shellConfig only when none is alive. The billing helpers read product and order ids from
 * purchase JSON, drop offers whose restriction tags are not allowed, and rank subscription offers
 * by an estimated two-year cost that uses periodToDays. toDnf folds a list of ParserStructure
 * values with conjoinDnf and then normalises the tree with simplifyDnf. The remaining helpers
 * clamp values into ranges, resolve theme attributes, test XmlPullParser positions, build JSON
 * error messages (minify trims the input they quote) and assign layout widgets to dependency
 * groups.
 */
package app.async;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import dralalio.launcher.R;
import dralalio.launcher.util.PeriodParser;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.topjohnwu.superuser.NoShellException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class CommonUtils {
	public static final Object mLock = new Object();
	/**
	 * Single-slot cache for the main shell, locked on its own monitor rather than the class lock
	 * that acquireMainShell holds.
	 */
	public static final CachedShell[] shellPool = new CachedShell[1];
	public static Method reflectedMethod;
	public static boolean enabled;
	/**
	 * Read and written only inside the class-locked acquireMainShell, so a true value seen there
	 * means an earlier build call never reached its reset.
	 */
	public static boolean initializingShell;
	/**
	 * Created lazily with a 20 timeout on the first acquireMainShell call that finds it null; a
	 * config assigned before that call is used as it is.
	 */
	public static ShellConfig shellConfig;

	/**
	 * Returns the cached main shell, or {@code null} if there is none or it has died.
	 *
	 * @return the shell if it is cached, {@code null} otherwise
	 */
	public static CachedShell getCachedMainShell() {
		CachedShell cache;
		// A cached shell with a negative status is cleared from the slot here, so later callers do
		// not get it back.
		synchronized (shellPool) {
			cache = shellPool[0];
			if (cache != null && cache.status < 0) {
				cache = shellPool[0] = null;
			}
		}
		return cache;
	}

	/**
	 * Do synchronously initialization.
	 *
	 * @return the created the shell object.
	 * @throws NoShellException if a previous initialization did not finish.
	 */
	public static synchronized CachedShell acquireMainShell() {
		// Returns at once when a live shell is cached; shellConfig is touched only when a new
		// shell has to be built.
		CachedShell shell = getCachedMainShell();
		if (shell == null) {
			// If build throws, the flag is never cleared, so every later call that finds no cached
			// shell ends up here.
			if (initializingShell) {
				throw new NoShellException("The main shell died during initialization");
			}
			initializingShell = true;
			if (shellConfig == null) {
				ShellConfig config = new ShellConfig();
				config.timeout = 20L;
				shellConfig = config;
			}
			// This method does not put the new shell into shellPool; it is cached only if build
			// does that itself.
			shell = shellConfig.build();
			initializingShell = false;
		}
		return shell;
	}

	/**
	 * A null argument is a no-op, and an IOException from close is dropped, so callers cannot tell
	 * whether closing worked.
	 */
	public static void closeQuietly(ClosableResource closable) {
		if (closable != null) {
			try {
				closable.close();
			} catch (IOException e) {
				/* ignore */
			}
		}
	}

	/**
	 * Index i holds the lowercase character for the value i, from 0 to 15.
	 */
	public static final char[] hexDigits = {
			'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f',
	};

	public CommonUtils() {
	}

	public CommonUtils(int value) {
	}

	/**
	 * A "productIds" key wins over "productId"; if it holds no array, optJSONArray yields null and
	 * the list stays empty.
	 */
	public static final String getProductIdsFromRecord(PurchaseHistoryRecord purchaseHistoryRecord) {
		ArrayList ids = new ArrayList();
		JSONObject jo = purchaseHistoryRecord.YMGe7kUJN2A1AAypUcD5BoNMXZh;
		if (jo.has("productIds")) {
			JSONArray ja = jo.optJSONArray("productIds");
			if (ja != null) {
				for (int i = 0; i < ja.length(); ++i) {
					ids.add(ja.optString(i));
				}
			}
		} else if (jo.has("productId")) {
			ids.add(jo.optString("productId"));
		}

		// Kotlin's first throws NoSuchElementException on an empty list, which happens when
		// neither key is present or the array is empty.
		return (String) CollectionsKt.first(ids);
	}

	/**
	 * Same lookup as getProductIdsFromRecord, but it reads the Purchase's JSON; only the first id
	 * is returned.
	 */
	public static final String getProductIds(Purchase purchase) {
		ArrayList ids = new ArrayList();
		JSONObject jo = purchase.YMGe7kUJN2A1AAypUcD5BoNMXZh;
		if (jo.has("productIds")) {
			JSONArray ja = jo.optJSONArray("productIds");
			if (ja != null) {
				for (int i = 0; i < ja.length(); ++i) {
					ids.add(ja.optString(i));
				}
			}
		} else if (jo.has("productId")) {
			ids.add(jo.optString("productId"));
		}

		return (String) CollectionsKt.first(ids);
	}

	public static final String getOrderId(Purchase purchase) {
		String orderId = purchase.YMGe7kUJN2A1AAypUcD5BoNMXZh.optString("orderId");
		if (TextUtils.isEmpty(orderId)) {
			orderId = null;
		}

		// A missing or empty "orderId" both come out as "", so callers never receive null.
		return orderId == null ? "" : orderId;
	}

	/**
	 * Half-open range: intUntil(2, 5) gives 2..4. A `to` of Integer.MIN_VALUE returns EMPTY
	 * because to - 1 would wrap around to MAX_VALUE.
	 */
	public static IntRange intUntil(int from, int to) {
		return to <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(from, to - 1, 1);
	}

	/**
	 * The event always goes out with an empty Bundle; a target that is not an EventListener fails
	 * the cast with ClassCastException.
	 */
	public static void notifyWithBundle(EventTarget target, String action) {
		Bundle bundle = new Bundle();
		((EventListener) target).logEvent(action, bundle);
	}

	/**
	 * Resolves through the theme with references followed, then converts the raw value to pixels
	 * using the current display metrics.
	 */
	public static float getDimensionFromAttr(Context context, int attrId) {
		TypedValue typedValue = new TypedValue();
		context.getTheme().resolveAttribute(attrId, typedValue, true);
		return typedValue.getDimension(context.getResources().getDisplayMetrics());
	}

	public static LongRange longUntil(long from, long to) {
		return to <= Long.MIN_VALUE ? LongRange.EMPTY : new LongRange(from, to - 1L);
	}

	/**
	 * When bit 2 of defaultsMask is clear, the caller's outValue is filled in as a side effect as
	 * well.
	 */
	public static int resolveThemeAttribute(Context context, int attrId, TypedValue outValue,
			int defaultsMask) {
		TypedValue typedValue;
		// bit 2 of the mask means no TypedValue was passed in
		if ((defaultsMask & 2) != 0) {
			typedValue = new TypedValue();
		} else {
			typedValue = outValue;
		}

		context.getTheme().resolveAttribute(attrId, typedValue, true);
		// Returns the raw data word, such as a colour or flag; for other types the caller has to
		// know how to read it.
		return typedValue.data;
	}

	/**
	 * These abstract operations are left to subclasses; the static helpers in this class do not
	 * call them.
	 */
	public abstract int writeString(String text, byte[] bytes, int offset, int length);

	public abstract boolean shouldHandleView(View view);

	public abstract int getViewOffset(View view);

	public abstract int getBehaviorOffset(CoordinatorLayout parent);

	public abstract int getScrollRange();

	public abstract int getMarginOffset(ViewGroup.MarginLayoutParams params);

	public abstract String decodeBytes(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

	public abstract float getDimension(int index);

	public abstract void applyMargins(ViewGroup.MarginLayoutParams params, int first, int second);

	public abstract boolean isViewVisibleAt(View view, float position);

	public abstract boolean isValidFraction(float fraction);

	public abstract boolean isWithinRange(float value, float fraction);

	public abstract int getBehaviorState();

	public abstract int getMode();

	public abstract int readBytes(byte[] bytes, int offset, int len);

	public abstract int getCount();

	public abstract int getCapacity();

	/**
	 * Throws only when the bounds are inverted; equal bounds are allowed and always return that
	 * single value.
	 */
	public static int coerceInIntBounds(int value, int minimumValue, int maximumValue) {
		if (minimumValue > maximumValue) {
			throw new IllegalArgumentException(
					"Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
		} else if (value < minimumValue) {
			return minimumValue;
		} else {
			return value > maximumValue ? maximumValue : value;
		}
	}

	/**
	 * Unlike coerceInIntBounds there is no bounds check: clamp(5, 10, 0) returns 10, because the
	 * minimum test runs first.
	 */
	public static int clamp(int value, int minimumValue, int maximumValue) {
		if (value < minimumValue) {
			return minimumValue;
		}
		if (value > maximumValue) {
			return maximumValue;
		}
		return value;
	}

	/**
	 * Uses the range's first and last as inclusive bounds; an empty range such as 5..4 throws
	 * before any comparison.
	 */
	public static int coerceInIntRange(int value, IntRange range) {
		if (range.isEmpty()) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
		} else if (value < range.first) {
			return range.first;
		} else {
			return value > range.last ? range.last : value;
		}
	}

	/**
	 * The step's magnitude comes from the argument and its sign from the range: withStep(2, a
	 * range with step -1) gives step -2 over the same ends.
	 */
	public static IntProgression withStep(int step, IntRange range) {
		if (!(step > 0)) {
			throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
		}
		int signedStep = range.step <= 0 ? -step : step;
		return new IntProgression(range.first, range.last, signedStep);
	}

	/**
	 * Rejects an Application context, since it reads uiMode from the context's own resources
	 * configuration.
	 */
	public static final boolean isDarkMode(Context context) {
		if (context instanceof Application) {
			throw new IllegalArgumentException("Dark mode state cannot be resolved through Application context");
		} else {
			// Keeps Configuration's night-mode bits; 32 is the night-yes value, while "not night"
			// and "undefined" both return false.
			int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
			return nightMode == 32;
		}
	}

	/**
	 * Letters map by code point offset: 'a' (97) - 87 = 10 and 'F' (70) - 55 = 15. Upper and lower
	 * case are both accepted.
	 */
	public static final int hexDigitToInt(char c) {
		if ('0' <= c && c <= '9') {
			return c - '0';
		} else if ('a' <= c && c <= 'f') {
			return c - 87;
		} else if ('A' <= c && c <= 'F') {
			return c - 55;
		} else {
			throw new IllegalArgumentException("Unexpected hex digit: " + c);
		}
	}

	/**
	 * An attribute the theme does not resolve leaves data at its default 0, which reads as false.
	 */
	public static boolean isOnWallpaperDark(Context context) {
		TypedValue v = new TypedValue();
		context.getTheme().resolveAttribute(R.attr.isOnWallpaperDark, v, true);
		return v.data != 0;
	}

	/**
	 * Same rules as coerceInIntRange, for long bounds; the range's first and last are inclusive.
	 */
	public static long coerceInLongRange(long value, LongRange range) {
		if (range.isEmpty()) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
		} else if (value < range.first) {
			return range.first;
		} else {
			return value > range.last ? range.last : value;
		}
	}

	/**
	 * Event type 3 is XmlPullParser.END_TAG; the event check runs first because getName can be
	 * null on non-tag events.
	 */
	public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
		return parser.getEventType() == 3 && parser.getName().equals(name);
	}

	/**
	 * Compares local names exactly and ignores namespaces; the first match wins, and null means
	 * absent.
	 */
	public static String getAttributeValue(XmlPullParser parser, String name) {
		int attributeCount = parser.getAttributeCount();
		for (int i = 0; i < attributeCount; i++) {
			if (parser.getAttributeName(i).equals(name)) {
				return parser.getAttributeValue(i);
			}
		}
		return null;
	}

	/**
	 * A NaN value fails both comparisons and is returned unchanged; NaN bounds never trigger the
	 * exception.
	 */
	public static double coerceInDouble(double value, double minimumValue, double maximumValue) {
		if (minimumValue > maximumValue) {
			throw new IllegalArgumentException(
					"Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
		} else if (value < minimumValue) {
			return minimumValue;
		} else {
			return value > maximumValue ? maximumValue : value;
		}
	}

	/**
	 * Lists longer than 20 return a subList view backed by the argument, so later changes to the
	 * list show through it; shorter lists return the same object.
	 */
	public static final List takeFirstTwenty(ArrayList list) {
		return list.size() > 20 ? list.subList(0, 20) : list;
	}

	/**
	 * Builds the message only; the caller decides whether to throw the returned exception.
	 */
	public static final JsonEncodingException invalidMapKeyError(SerialDescriptor keyDescriptor) {
		StringBuilder message = new StringBuilder();
		message.append("Value of type '");
		message.append(keyDescriptor.getSerialName());
		message.append("' can't be used in JSON as a key in the map. ");
		message.append("It should have either primitive or enum kind, ");
		message.append("but its kind is '");
		message.append(keyDescriptor.getKind());
		message.append("'.\n");
		message.append("Use 'allowStructuredMapKeys = true' in 'Json {}' builder ");
		message.append("to convert such maps to [key1, value1, key2, value2,...] arrays.");
		return new JsonEncodingException(message.toString());
	}

	/**
	 * Passes -1 to minify, so input of 200 characters or more is cut down to its last 60.
	 */
	public static final JsonEncodingException nonFiniteEncodingException(Number value, String output) {
		return new JsonEncodingException("Unexpected special floating-point value " + value
				+ ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: "
				+ minify(-1, output));
	}

	public static final JsonDecodingException nonFiniteDecodingException(Number value, String key, String output) {
		return jsonDecodingException("Unexpected special floating-point value " + value + " with key " + key
				+ ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: "
				+ minify(-1, output), -1);
	}

	/**
	 * A negative offset means no known position, so the message is left without the offset prefix.
	 */
	public static final JsonDecodingException jsonDecodingException(String message, int offset) {
		return new JsonDecodingException(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
	}

	/**
	 * The quoted input is minified around the offset, showing about 30 characters on each side
	 * once it reaches 200 characters.
	 */
	public static final JsonDecodingException decodingExceptionWithInput(int offset, String message, CharSequence input) {
		return jsonDecodingException(message + "\nJSON input: " + minify(offset, input), offset);
	}

	/**
	 * Only strictly-less comparisons, built from two lessThanOrEquals calls, replace the value; a
	 * value equal to a bound comes back as the given object.
	 */
	public static Comparable coerceInComparableRange(Comparable value, ClosedRange range) {
		if (range.isEmpty()) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
		}
		double start = range.start;
		if (ClosedRange.lessThanOrEquals(value, start) && !ClosedRange.lessThanOrEquals(start, value)) {
			return start;
		}
		double endInclusive = range.endInclusive;
		return ClosedRange.lessThanOrEquals(Double.valueOf(endInclusive), value)
				&& !ClosedRange.lessThanOrEquals(value, Double.valueOf(endInclusive))
				? Double.valueOf(endInclusive) : value;
	}

	/**
	 * Right fold: for [a, b, c] the result is conjoinDnf(a, conjoinDnf(b, conjoinDnf(c, empty))),
	 * and it is simplified with no inherited operations.
	 */
	public static final ParserStructure toDnf(List str) {
		EmptyList empty = EmptyList.INSTANCE;
		ParserStructure result = new ParserStructure(empty, empty);
		if (!str.isEmpty()) {
			ListIterator iterator = str.listIterator(str.size());

			// fold from the right
			while (iterator.hasPrevious()) {
				Object element = iterator.previous();
				result = conjoinDnf((ParserStructure) element, result);
			}
		}

		return simplifyDnf(result, empty);
	}

	/**
	 * fail is expected to throw; if it returned, throw null would raise NullPointerException, so
	 * neither method returns normally.
	 */
	public static void throwTrailingCommaError(JsonReader reader) {
		throwTrailingComma(reader, "object");
		throw null;
	}

	/**
	 * The reported position is one before the reader's current position.
	 */
	public static final void throwTrailingComma(JsonReader reader, String entity) {
		reader.fail("Trailing comma before the end of JSON ".concat(entity), reader.currentPosition - 1,
				"Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
		throw null;
	}

	/**
	 * Same contract as coerceInDouble, for float.
	 */
	public static float coerceInFloat(float value, float minimumValue, float maximumValue) {
		if (minimumValue > maximumValue) {
			throw new IllegalArgumentException(
					"Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
		} else if (value < minimumValue) {
			return minimumValue;
		} else {
			return value > maximumValue ? maximumValue : value;
		}
	}

	/**
	 * Same contract as coerceInIntBounds, for long.
	 */
	public static long coerceInLong(long value, long minimumValue, long maximumValue) {
		if (minimumValue > maximumValue) {
			throw new IllegalArgumentException(
					"Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
		} else if (value < minimumValue) {
			return minimumValue;
		} else {
			return value > maximumValue ? maximumValue : value;
		}
	}

	/**
	 * An offer is rejected only by a tag with the "restriction-" prefix that is missing from
	 * restrictions. Tags ["restriction-x"] with an empty set give false; tags without the prefix
	 * never reject.
	 */
	public static final boolean isAllowedByRestrictions(SubscriptionOffer offer,
			Set restrictions) {
		ArrayList fetchTags = offer.tags;
		if (!fetchTags.isEmpty()) {
			Iterator iterator = fetchTags.iterator();

			String tag;
			// The loop keeps going while a tag is unprefixed or allowed, and returns true only
			// after every tag has passed.
			do {
				if (!iterator.hasNext()) {
					return true;
				}

				tag = (String) iterator.next();
			} while (!PrefixChecker.startsWith(tag, "restriction-", false) || restrictions.contains(tag));

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Passes an empty restriction set, so any offer with a "restriction-" tag is dropped; null
	 * offers give an empty list.
	 */
	public static final List getOffersWithoutRestrictions(ProductGroup group) {
		EmptySet noRestrictions = EmptySet.INSTANCE;
		// Only groups whose productType is exactly "subs" are accepted; any other type throws.
		if (!SharedUtils.areEqual(group.productType, "subs")) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		Iterable offers = group.offers;
		ArrayList allowed;
		if (offers != null) {
			allowed = new ArrayList();
			for (Object offer : offers) {
				if (isAllowedByRestrictions((SubscriptionOffer) offer, noRestrictions)) {
					allowed.add(offer);
				}
			}
		} else {
			allowed = null;
		}
		if (allowed == null) {
			return EmptyList.INSTANCE;
		}
		return allowed;
	}

	/**
	 * Appends second after every leaf of first: a leaf's operations are joined with second's
	 * operations and take over second's branches.
	 */
	public static final ParserStructure conjoinDnf(ParserStructure first, ParserStructure second) {
		boolean noChildren = first.followedBy.isEmpty();
		List operations = first.operations;
		if (noChildren) {
			return new ParserStructure(
					CollectionsKt.plus((Collection) operations, (Iterable) second.operations),
					second.followedBy);
		}
		// For a node with branches, the node's own operations stay in place and the conjunction is
		// pushed into each child by recursion.
		Iterable children = (Iterable) first.followedBy;
		ArrayList conjoined = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
		for (ParserStructure child : (Iterable<ParserStructure>) children) {
			conjoined.add(conjoinDnf(child, second));
		}
		return new ParserStructure(operations, conjoined);
	}

	/**
	 * Walks the operations once, merging number spans and collecting modifications, and then
	 * simplifies the branches recursively.
	 */
	public static final ParserStructure simplifyDnf(ParserStructure structure, List inheritedOperations) {
		ArrayList simplifiedOperations = new ArrayList();
		// Modifications inherited from ancestors start the list and are added to by this node;
		// they are placed only in the leaves.
		ArrayList unconditionalOperations = new ArrayList((Collection) inheritedOperations);
		List numberSpan = null;
		for (ParserOperation operation : (List<ParserOperation>) structure.operations) {
			if (operation instanceof NumberSpanOperation) {
				// consecutive number spans are merged into one
				if (numberSpan != null) {
					numberSpan.addAll((Collection) ((NumberSpanOperation) operation).consumers);
					continue;
				}
				numberSpan = new ArrayList((Collection) ((NumberSpanOperation) operation).consumers);
				continue;
			}
			if (operation instanceof ModificationOperation) {
				// moved down to the leaves
				unconditionalOperations.add(operation);
				continue;
			}
			// A plain operation ends the current run of spans, so spans are merged only when
			// nothing but modifications lies between them. Example: [Span(a), Mod(m), Span(b),
			// Op(p)] becomes [Span(a, b), p], and m moves to the leaves.
			if (numberSpan != null) {
				simplifiedOperations.add(new NumberSpanOperation(numberSpan));
				numberSpan = null;
			}
			simplifiedOperations.add(operation);
		}

		// A simplified child with no operations of its own is replaced by its children, or kept as
		// itself when it is a leaf, which flattens empty nodes.
		ArrayList tails = new ArrayList();
		for (ParserStructure child : (Iterable<ParserStructure>) structure.followedBy) {
			ParserStructure simplified = simplifyDnf(child, unconditionalOperations);
			List childTails;
			if (simplified.operations.isEmpty()) {
				Collection grandChildren = (Collection) simplified.followedBy;
				if (grandChildren.isEmpty()) {
					grandChildren = Collections.singletonList(simplified);
				}
				childTails = (List) grandChildren;
			} else {
				childTails = Collections.singletonList(simplified);
			}
			CollectionsKt.addAll(tails, (Iterable) childTails);
		}
		// With no branches, one leaf is made to hold the collected modifications, so every path
		// ends in a leaf.
		List followedBy = tails.isEmpty()
				? Collections.singletonList(new ParserStructure(unconditionalOperations, EmptyList.INSTANCE))
				: tails;
		if (numberSpan == null) {
			return new ParserStructure(simplifiedOperations, followedBy);
		}

		// A pending span at the end either joins the spans that open the branches, or is appended
		// to this node's operations when no branch opens with one.
		if (!followedBy.isEmpty()) {
			for (ParserStructure tail : (Iterable<ParserStructure>) followedBy) {
				ParserOperation firstOperation = (ParserOperation) CollectionsKt.firstOrNull(tail.operations);
				if (firstOperation instanceof NumberSpanOperation) {
					// a following tail starts with a number span: prepend the pending span to every tail
					ArrayList mergedTails = new ArrayList(CollectionsKt.collectionSizeOrDefault(followedBy, 10));
					for (ParserStructure other : (Iterable<ParserStructure>) followedBy) {
						ParserOperation otherFirst = (ParserOperation) CollectionsKt.firstOrNull(other.operations);
						List otherOperations = other.operations;
						List otherFollowedBy = other.followedBy;
						if (otherFirst instanceof NumberSpanOperation) {
							mergedTails.add(new ParserStructure(
									CollectionsKt.plus(
											(Collection) Collections.singletonList(new NumberSpanOperation(
													CollectionsKt.plus((Collection) numberSpan,
															(Iterable) ((NumberSpanOperation) otherFirst).consumers))),
											(Iterable) CollectionsKt.drop((Iterable) otherOperations, 1)),
									otherFollowedBy));
						} else if (otherFirst == null) {
							mergedTails.add(new ParserStructure(
									Collections.singletonList(new NumberSpanOperation(numberSpan)), otherFollowedBy));
						} else {
							mergedTails.add(new ParserStructure(
									CollectionsKt.plus(
											(Collection) Collections.singletonList(new NumberSpanOperation(numberSpan)),
											(Iterable) otherOperations),
									otherFollowedBy));
						}
					}
					return new ParserStructure(simplifiedOperations, mergedTails);
				}
			}
		}
		// No branch starts with a number span, so the span closes this node's own operations.
		simplifiedOperations.add(new NumberSpanOperation(numberSpan));
		return new ParserStructure(simplifiedOperations, followedBy);
	}

	/**
	 * Succeeds only when the first pricing phase is free (priceMicros 0); the days are cut to an
	 * int, so 30.4167 becomes 30.
	 */
	public static final ParseResult parsePeriod(SubscriptionOffer offer) {
		PeriodComponent firstPeriod = (PeriodComponent) CollectionsKt.firstOrNull(offer.pricingPhases.phaseList);
		if (firstPeriod != null && firstPeriod.priceMicros == 0L) {
			int days = (int) periodToDays(firstPeriod);
			return new PeriodDays(days);
		} else {
			return ParseFailure.INSTANCE;
		}
	}

	/**
	 * The overall sign applies to every component. The weeks and days sum is overflow-checked as
	 * ints, and months and years are weighted as averages: years 1, weeks 2 and days 3 give 365.25
	 * + 17 = 382.25.
	 */
	public static final double periodToDays(PeriodComponent period) {
		int sign = 1;
		Pattern pattern = PeriodFormat.PATTERN;
		String text = period.billingPeriod;
		Matcher matcher = pattern.matcher(text);
		if (matcher.matches()) {
			int signStart = matcher.start(1);
			int signEnd = matcher.end(1);
			// Group 1 makes the period negative only when it is exactly one '-' character.
			if (signStart >= 0 && signEnd == signStart + 1 && text.charAt(signStart) == '-') {
				sign = -1;
			}
			int yearsStart = matcher.start(2);
			int yearsEnd = matcher.end(2);
			int monthsStart = matcher.start(3);
			int monthsEnd = matcher.end(3);
			int weeksStart = matcher.start(4);
			int weeksEnd = matcher.end(4);
			int daysStart = matcher.start(5);
			int daysEnd = matcher.end(5);
			// A match in which none of the unit groups took part is rejected after this block,
			// together with input that does not match.
			if (yearsStart >= 0 || monthsStart >= 0 || weeksStart >= 0 || daysStart >= 0) {
				try {
					int years = PeriodFormat.parseComponent(yearsStart, yearsEnd, sign, text);
					int months = PeriodFormat.parseComponent(monthsStart, monthsEnd, sign, text);
					int weeks = PeriodFormat.parseComponent(weeksStart, weeksEnd, sign, text);
					int days = PeriodFormat.parseComponent(daysStart, daysEnd, sign, text);
					// overflow-checked weeks * 7 + days
					long weekDays = (long) weeks * 7;
					long weekDaysInt = (int) weekDays;
					if (weekDays != weekDaysInt) {
						throw new ArithmeticException();
					}
					long totalDays = days + weekDaysInt;
					int totalDaysInt = (int) totalDays;
					if (totalDays != totalDaysInt) {
						throw new ArithmeticException();
					}
					// Only NumberFormatException is wrapped; the ArithmeticException from the
					// overflow checks reaches the caller unchanged.
					return months * 30.4167 + years * 365.25 + totalDaysInt;
				} catch (NumberFormatException e) {
					throw new PeriodParser.PeriodParsingException(text, e);
				}
			}
		}
		throw new PeriodParser.PeriodParsingException(text, null);
	}

	/**
	 * Text shorter than 200 characters is returned whole. Example for a 500-character text with
	 * position 100: "....." plus characters 70 to 129 plus ".....".
	 */
	public static final CharSequence minify(int position, CharSequence str) {
		if (str.length() >= 200) {
			if (position != -1) {
				// The window is about 30 characters each side; dots are left out on a side where
				// the window reaches the text's edge.
				int startPos = position - 30;
				int endPos = position + 30;
				String startDots = startPos <= 0 ? "" : ".....";
				String endDots = endPos >= str.length() ? "" : ".....";
				StringBuilder builder = StringBuilders.create(startDots);
				int from = startPos < 0 ? 0 : startPos;
				int length = str.length();
				return builder.append(str.subSequence(from, endPos > length ? length : endPos).toString())
						.append(endDots).toString();
			}
			// With no position the tail is kept: the last 60 characters with a "....." prefix.
			int startPos = str.length() - 60;
			if (startPos > 0) {
				return "....." + str.subSequence(startPos, str.length()).toString();
			}
		}
		return str;
	}

	/**
	 * Formats as "Billing code <responseCode>: <debugMessage>", keeping the code and message as
	 * they are.
	 */
	public static final String formatBillingCode(BillingError err) {
		StringBuilder message = new StringBuilder();
		message.append("Billing code ");
		message.append(err.responseCode);
		message.append(": ");
		message.append(err.debugMessage);
		return message.toString();
	}

	/**
	 * Returns null when no offer passes the restrictions and the single offer when only one does;
	 * otherwise offers are compared by estimated cost.
	 */
	public static final SubscriptionOffer findCheapestSubscription(ProductGroup group,
			Set restrictions) {
		Iterable offers = group.offers;
		Object cheapest = null;
		List subscriptions;
		if (offers != null) {
			ArrayList allowed = new ArrayList();
			subscriptions = allowed;
			for (Object offer : offers) {
				if (isAllowedByRestrictions((SubscriptionOffer) offer, restrictions)) {
					allowed.add(offer);
				}
			}
		} else {
			subscriptions = null;
		}
		if (subscriptions == null) {
			subscriptions = EmptyList.INSTANCE;
		}
		if (subscriptions.size() <= 1) {
			return (SubscriptionOffer) CollectionsKt.firstOrNull(subscriptions);
		}

		// pick the offer with the lowest estimated cost over the first 730 days
		Iterator iterator = subscriptions.iterator();
		// Costs are estimated over a 730-day horizon. Phases with recurrence mode 2 are charged
		// for days × cycleCount, capped at the days left, and use those days up. Any other phase
		// is charged at its daily rate over all remaining days and ends the horizon.
		if (iterator.hasNext()) {
			cheapest = iterator.next();
			if (iterator.hasNext()) {
				double cheapestCost = 0.0;
				double remainingDays = 730.0;
				for (PeriodComponent period : (ArrayList<PeriodComponent>) ((SubscriptionOffer) cheapest).pricingPhases.phaseList) {
					int mode = period.recurrenceMode;
					long price = period.priceMicros;
					// Example: a free 7-day mode-2 phase, then a phase costing 10 per 30 days,
					// gives 0 + 10/30 × 723 ≈ 241. A plain 10 per 30 days offer gives about 243.3,
					// so the first offer wins.
					if (mode == 2) {
						double periodLen = periodToDays(period) * period.cycleCount;
						cheapestCost = (periodLen > remainingDays ? remainingDays : periodLen) * price + cheapestCost;
						remainingDays -= periodLen;
						if (!(remainingDays < 0.0)) {
							continue;
						}
					} else {
						// periodToDays may throw PeriodParsingException, which aborts the whole
						// comparison rather than skipping the offer.
						cheapestCost = (float) price / periodToDays(period) * remainingDays + cheapestCost;
					}
					remainingDays = 0.0;
				}
				// Each candidate is costed the same way as the first offer, with its own horizon
				// counter.
				do {
					Object candidate = iterator.next();
					double cost = 0.0;
					double remaining = 730.0;
					for (PeriodComponent period : (ArrayList<PeriodComponent>) ((SubscriptionOffer) candidate).pricingPhases.phaseList) {
						int mode = period.recurrenceMode;
						long price = period.priceMicros;
						if (mode == 2) {
							double periodLen = periodToDays(period) * period.cycleCount;
							cost = (periodLen > remaining ? remaining : periodLen) * price + cost;
							remaining -= periodLen;
							if (remaining < 0.0) {
								remaining = 0.0;
							}
							continue;
						}
						cost = (float) price / periodToDays(period) * remaining + cost;
						remaining = 0.0;
					}
					// Strictly greater, so on equal cost the earlier offer in the list is kept.
					if (Double.compare(cheapestCost, cost) > 0) {
						cheapest = candidate;
						cheapestCost = cost;
					}
				} while (iterator.hasNext());
			}
		}
		return (SubscriptionOffer) cheapest;
	}

	/**
	 * Event type 2 is XmlPullParser.START_TAG; as in isEndTag, the name is compared only after the
	 * event type matches.
	 */
	public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
		boolean isStart;
		if (parser.getEventType() == 2 && parser.getName().equals(name)) {
			isStart = true;
		} else {
			isStart = false;
		}

		return isStart;
	}

	/**
	 * False only when each widget axis is neither FIXED nor WRAP_CONTENT and is not MATCH_PARENT
	 * inside a non-wrapping layout axis. Example: MATCH_PARENT on both axes inside a layout that
	 * wraps on both gives false.
	 */
	public static boolean isValidInGroup(SizeBehaviour layoutHorizontal, SizeBehaviour layoutVertical,
			SizeBehaviour widgetHorizontal, SizeBehaviour widgetVertical) {
		SizeBehaviour fixed = SizeBehaviour.FIXED;
		SizeBehaviour matchParent = SizeBehaviour.MATCH_PARENT;
		SizeBehaviour wrapContent = SizeBehaviour.WRAP_CONTENT;
		return widgetHorizontal == fixed || widgetHorizontal == wrapContent
				|| (widgetHorizontal == matchParent && layoutHorizontal != wrapContent)
				|| widgetVertical == fixed || widgetVertical == wrapContent
				|| (widgetVertical == matchParent && layoutVertical != wrapContent);
	}

	/**
	 * Orientation 0 uses the horizontal group id and anchors; any other value uses the vertical
	 * ones, and -1 marks a widget with no group yet.
	 */
	public static DependencyGroup findDependents(LayoutWidget widget, int orientation,
			ArrayList groups, DependencyGroup group) {
		int groupId;
		if (orientation == 0) {
			groupId = widget.horizontalGroup;
		} else {
			groupId = widget.verticalGroup;
		}
		// A widget already in another known group causes the passed-in group to be moved into that
		// group and removed from the list, so the two merge.
		if (groupId != -1 && (group == null || groupId != group.id)) {
			for (int i = 0; i < groups.size(); i++) {
				DependencyGroup candidate = (DependencyGroup) groups.get(i);
				if (candidate.id == groupId) {
					// With no passed-in group, the widget's recorded group is simply looked up; if
					// that id is no longer in the list, a group is chosen below.
					if (group != null) {
						group.moveTo(orientation, candidate);
						groups.remove(group);
					}
					group = candidate;
					break;
				}
			}
		} else if (groupId != -1) {
			return group;
		}
		// A helper widget joins the group of the first child that already has one for this
		// orientation before a new group is created.
		if (group == null) {
			if (widget instanceof HelperLayoutWidget) {
				HelperLayoutWidget helper = (HelperLayoutWidget) widget;
				int index = 0;
				int helperGroupId;
				// first group id already assigned to one of the helper's widgets
				while (true) {
					if (index >= helper.widgetsCount) {
						helperGroupId = -1;
						break;
					}
					LayoutWidget child = helper.widgets[index];
					if (orientation == 0) {
						helperGroupId = child.horizontalGroup;
						if (helperGroupId != -1) {
							break;
						}
					}
					if (orientation == 1) {
						helperGroupId = child.verticalGroup;
						if (helperGroupId != -1) {
							break;
						}
					}
					index++;
				}
				if (helperGroupId != -1) {
					for (int i = 0; i < groups.size(); i++) {
						DependencyGroup candidate = (DependencyGroup) groups.get(i);
						if (candidate.id == helperGroupId) {
							group = candidate;
							break;
						}
					}
				}
			}
			if (group == null) {
				// New groups take the next value of the static counter as id, so ids go up across
				// calls and are not reused.
				group = new DependencyGroup();
				group.widgets = new ArrayList();
				group.results = null;
				group.targetId = -1;
				group.id = DependencyGroup.count++;
				group.orientation = orientation;
			}
			groups.add(group);
		}
		ArrayList widgets = group.widgets;
		// Recursion through anchors stops here, when the widget is already in the group, which
		// avoids cycles between linked widgets.
		if (widgets.contains(widget)) {
			return group;
		}
		widgets.add(widget);
		// A guide also pulls in the widgets attached to its anchor along the other axis
		// (orientation flipped between 0 and 1) into the same group.
		if (widget instanceof GuideWidget) {
			GuideWidget guide = (GuideWidget) widget;
			guide.anchor.collectDependents(guide.orientation == 0 ? 1 : 0, group, groups);
		}
		// The group id is recorded on the widget before its anchors are followed, so widgets
		// reached again see this group.
		int id = group.id;
		if (orientation == 0) {
			widget.horizontalGroup = id;
			widget.leftAnchor.collectDependents(orientation, group, groups);
			widget.rightAnchor.collectDependents(orientation, group, groups);
		} else {
			widget.verticalGroup = id;
			widget.topAnchor.collectDependents(orientation, group, groups);
			widget.baselineAnchor.collectDependents(orientation, group, groups);
			widget.bottomAnchor.collectDependents(orientation, group, groups);
		}
		widget.centerAnchor.collectDependents(orientation, group, groups);
		return group;
	}
}
