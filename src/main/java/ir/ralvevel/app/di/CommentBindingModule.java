/*
 * Hilt module in the ViewModel component that serves CommentRepository wherever ICommentRepository
 * is requested, so consumers see only the interface.
 */
package ir.ralvevel.app.di;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

import ir.ralvevel.data.repository.CommentRepository;
import ir.ralvevel.domain.repository.ICommentRepository;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class CommentBindingModule {
    @Binds
    @NotNull
    public abstract ICommentRepository bindCommentRepository(@NotNull CommentRepository commentRepository);

}
