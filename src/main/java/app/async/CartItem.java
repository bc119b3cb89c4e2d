package app.async;

import java.math.BigDecimal;
import java.util.List;

/** A cart entry: either a priced item or a group of child entries. */
public final class CartItem {
    private final BigDecimal price;
    private final List<CartItem> children;

    public CartItem(BigDecimal price) {
        this.price = price;
        this.children = null;
    }

    public CartItem(List<CartItem> children) {
        this.price = null;
        this.children = children;
    }

    public boolean hasChildren() {
        return children != null;
    }

    public List<CartItem> getChildren() {
        return children;
    }

    public BigDecimal getPrice() {
        return price;
    }
}
