package app.async;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * The product groups the shop offers, by label. Updates run as jobs in the repository's own scope.
 */
public final class ProductRepository {
    public final CoroutineScope scope;
    public final Map<String, ProductGroup> products = new ConcurrentHashMap<>();

    public ProductRepository(CoroutineScope scope) {
        this.scope = scope;
    }
}
