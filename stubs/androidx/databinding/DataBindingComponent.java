// Stand-in for the androidx.databinding runtime's DataBindingComponent (this app's layouts use no component adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
