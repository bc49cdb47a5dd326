/*
 * Holds only a mutable raw list that callers fill and change; the list reference itself is final.
 */
package com.example.search;

import java.util.ArrayList;

/** The search page's cards in display order; each entry is an unnamed.CardItem the user can hide or show. */
public class CardManager {
    public final ArrayList items = new ArrayList();
}
