/*
 * Keeps a two-way index between observation scopes and the values they read, so a changed value
 * can find the scopes to notify. currentScope, currentToken and currentScopeReads describe the
 * scope being observed now; currentToken starts at -1.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The reads a SnapshotObserver records for one kind of change callback: per scope the values it
 * read (scopeToValues), per value the scopes that read it, and the scope being observed now.
 */
public final class ObservedScopeMap {
    public Object currentScope;
    public int currentToken = -1;
    public ReadSet currentScopeReads;
    public final ScopeValues scopeToValues = new ScopeValues();
    public final Map<Object, Set<Object>> valueToScopes = new HashMap<>();

    /** Records that scope read value in pass token; the first read of a value adds the scope to it. */
    public void recordRead(Object value, int token, Object scope, ReadSet reads) {
        // A null previous token marks the first read of this value in this scope's set, and only
        // that first read touches valueToScopes. Example: reading x in pass 4 and then pass 5
        // stores 5 and adds the scope once.
        Integer previous = reads.put(value, token);
        if (previous == null) {
            Set<Object> scopes = valueToScopes.get(value);
            if (scopes == null) {
                // A LinkedHashSet keeps scopes in the order they first read the value and ignores
                // a scope added twice.
                scopes = new LinkedHashSet<>();
                valueToScopes.put(value, scopes);
            }
            scopes.add(scope);
        }
    }

    /** The values each scope read. */
    public static final class ScopeValues extends HashMap<Object, ReadSet> {
        public void set(Object scope, ReadSet reads) {
            put(scope, reads);
        }
    }
}
