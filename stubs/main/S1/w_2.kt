// Adapter for a compiled-form name: S1.w_2 is emoji2's EmojiSpan.
package S1

typealias w_2 = androidx.emoji2.text.EmojiSpan
