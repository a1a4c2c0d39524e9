// What StringActionTask hands its name to: one handle(String) call, nothing else is called on it.
package app.callbacks2;

public interface MiveRel {
    void handle(String name);
}
