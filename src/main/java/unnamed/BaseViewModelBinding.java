/*
 * Adds a view-model type parameter to BindingFragment and passes the inflater function through
 * unchanged; VM appears only in the type signature here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public abstract class BaseViewModelBinding<VB extends ViewBinding, VM extends BaseViewModel>
        extends BindingFragment<VB> {

    public BaseViewModelBinding(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

}
